package unnamed

import android.app.Application
import android.os.Looper
import java.time.Duration
import com.fan.cameratransfer.CameraConnectionKeepAliveService
import com.fan.cameratransfer.CameraStandIns
import com.fan.cameratransfer.Started
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.LoopbackHost

/** Connecting opens the found camera's session and registers it; after the camera drops it, the keep-alive service opens a new one. */
@RunWith(RobolectricTestRunner::class)
class CameraConnectionTest {
    @get:Rule
    val started = Started()

    @get:Rule
    val photos = TemporaryFolder()

    private val context: Application
        get() = RuntimeEnvironment.getApplication()

    private fun connect(): CameraConnectionState {
        val connector = CameraConnector(context)
        val snapshot = connector.snapshotSource.snapshot()
        val found = CameraConnectionState(LoadState.Found, ConnectionType2.WiFiAuto, "发现 Wi\u2011Fi 相机", "Nikon AP · 已发现相机", "", null, "${LoopbackHost.HOST}:15740",
            snapshot.wifi.ssid, snapshot.wifi.ip ?: "--", snapshot.wifi.gateway ?: "--", 0, 0.92f, true, 4, 1, "已发现")
        return runBlocking { connector.connectNetwork(found, snapshot) }
    }

    @After
    fun disconnect() {
        CameraRegistry.foregroundSession?.closeSockets()
        CameraRegistry.foregroundSession = null
        ConnectionRegistry.INSTANCE.reset()
        CameraConnector.confirmed = null
        UsbPermissionHelper.isForeground.set(true)
    }

    @Test
    fun connectingOpensTheSessionAndNamesTheCameraFromItsDeviceInfo() {
        CameraStandIns.start("nikon", photos.root).use {
            val state = connect()
            assertEquals(state.detail, LoadState.Connected, state.status)
            assertEquals("Z 6", state.deviceName)
            assertEquals("${LoopbackHost.HOST}:15740", state.deviceAddress)
            assertEquals(CameraProtocol.NikonAp, ConnectionRegistry.current.source)
            assertTrue(PtpIpClient.isConnectionAlive(CameraRegistry.foregroundSession))
        }
    }

    /** Runs the main looper (where the Connect page's search and connect resume) until job ends, at most 30 s. */
    private fun await(job: Job) = repeat(300) {
        if (!job.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { Thread.sleep(20) }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun connectingTheCanonCcapiCameraTheSearchConfirmedRegistersIt() {
        CameraStandIns.start("canon", photos.root).use {
            val state = ComposerOps.createMutableCell(null) as MutableCell<CameraConnectionState>
            await(ConnectFlow.search(context, state))
            await(ConnectFlow.connect(context, state))
            assertEquals(state.value.detail, LoadState.Connected, state.value.status)
            assertEquals(CameraProtocol.CanonCcapi, ConnectionRegistry.current.source)
        }
    }

    @Test
    fun connectingWithNoCameraListeningFails() {
        CameraStandIns.start("none", photos.root).use {
            val state = connect()
            assertEquals(LoadState.Error, state.status)
            assertEquals(null, ConnectionRegistry.current)
        }
    }

    @Test
    fun keepAliveServiceReconnectsAfterTheCameraDropsTheSession() {
        CameraStandIns.start("nikon", photos.root).use { standIns ->
            connect()
            UsbPermissionHelper.isForeground.set(false)
            KeepAliveManager.updateConnection(context, ConnectionRegistry.current)
            val intent = shadowOf(context).nextStartedService
            assertEquals(CameraConnectionKeepAliveService::class.java.name, intent.component!!.className)
            started.service(CameraConnectionKeepAliveService::class.java, intent)
            val dropped = CameraRegistry.foregroundSession
            standIns.ptpIp.dropConnections()
            val deadline = System.currentTimeMillis() + 20000
            while (CameraRegistry.foregroundSession === dropped && System.currentTimeMillis() < deadline) {
                // The loop's steps resume on the main thread: run its looper as the app's would run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            assertNotSame(dropped, CameraRegistry.foregroundSession)
            assertTrue(PtpIpClient.isConnectionAlive(CameraRegistry.foregroundSession))
            assertEquals(ConnectionHealth.Healthy, ConnectionRegistry.state.value)
        }
    }

    @Test
    fun keepAliveServiceStopsItselfWithNoConnection() {
        val service = started.service(CameraConnectionKeepAliveService::class.java, null)
        val deadline = System.currentTimeMillis() + 10000
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
