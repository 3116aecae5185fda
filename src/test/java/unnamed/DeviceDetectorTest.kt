package unnamed

import android.app.Application
import android.content.Context
import android.hardware.usb.UsbManager
import com.fan.cameratransfer.CameraStandIns
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device detector finds the USB camera the UsbManager shadow reports and connects it over PTP, or waits for its permission. */
@RunWith(RobolectricTestRunner::class)
class DeviceDetectorTest {
    @get:Rule
    val photos = TemporaryFolder()

    private val context: Application
        get() = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun detect(): CameraConnectionState {
        val cell = ComposerOps.createMutableCell(null) as MutableCell<CameraConnectionState>
        runBlocking { with(DeviceDetector(cell, context)) { prepare() } }
        return cell.value
    }

    @After
    fun disconnect() {
        ConnectionRegistry.INSTANCE.reset()
    }

    @Test
    fun usbPtpCameraIsFoundAndConnected() {
        CameraStandIns.start("usb", photos.root).use { standIns ->
            val state = detect()
            assertEquals(state.detail, LoadState.Connected, state.status)
            assertEquals(ConnectionType2.UsbPtp, state.mode)
            assertEquals(UsbDevices.displayName(standIns.usb.device), ConnectionRegistry.current.name)
            assertEquals(ConnectionType.Usb, ConnectionRegistry.current.type)
        }
    }

    @Test
    fun usbCameraWithoutPermissionWaitsForIt() {
        CameraStandIns.start("usb", photos.root).use { standIns ->
            shadowOf(context.getSystemService(Context.USB_SERVICE) as UsbManager).revokePermission(standIns.usb.device, context.packageName)
            val state = detect()
            assertEquals(LoadState.WaitingPermission, state.status)
            assertEquals(null, ConnectionRegistry.current)
        }
    }
}
