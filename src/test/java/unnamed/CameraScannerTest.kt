package unnamed

import com.fan.cameratransfer.CameraStandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.LoopbackHost

/** The Wi-Fi scan finds the stand-in camera on the network the Wi-Fi shadows report, by its brand, or finds none. */
@RunWith(RobolectricTestRunner::class)
class CameraScannerTest {
    @get:Rule
    val photos = TemporaryFolder()

    private fun detect(ssid: String?): CameraEndpoint? = runBlocking {
        val scanner = CameraScanner(RuntimeEnvironment.getApplication())
        scanner.detectCamera(ssid, scanner.gateway())
    }

    @Test
    fun nikonAccessPointIsFoundOnItsGateway() {
        CameraStandIns.start("nikon", photos.root).use {
            val endpoint = detect("Z_6_STANDIN")!!
            assertEquals(CameraProtocol.NikonAp, endpoint.protocol)
            assertEquals("${LoopbackHost.HOST}:15740", endpoint.address())
        }
    }

    @Test
    fun sonyRemoteApiIsFoundThroughItsDeviceDescription() {
        CameraStandIns.start("sony", photos.root).use {
            val endpoint = detect("DIRECT-STANDIN:ILCE-7M3")!!
            assertEquals(CameraProtocol.SonyRemoteApi, endpoint.protocol)
            assertEquals(LoopbackHost.HOST, endpoint.host)
        }
    }

    @Test
    fun noCameraListeningFindsNothing() {
        CameraStandIns.start("none", photos.root).use {
            assertNull(detect(null))
        }
    }
}
