package unnamed

import android.content.Context
import android.hardware.usb.UsbDevice

/** Checks that a permitted USB camera answers PTP: opens a session on it and closes it again. */
object UsbPtpSession {
    /** Whether a PTP session opens on device; tag names the caller in the log. */
    @JvmStatic
    fun canOpen(context: Context, device: UsbDevice, tag: String): Boolean {
        val connection = PtpUsbConnection(context, device)
        val ready = try {
            connection.open()
        } catch (e: Exception) {
            false
        } finally {
            connection.close()
        }
        AppLogger.log("usb-ptp", "$tag session check ${UsbDevices.displayName(device)} ready=$ready")
        return ready
    }

    /** canOpen under the name the connect step calls. */
    @JvmStatic
    fun isReady(context: Context, device: UsbDevice, tag: String): Boolean = canOpen(context, device, tag)
}
