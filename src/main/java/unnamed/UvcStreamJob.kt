package unnamed

import android.content.Context
import android.hardware.usb.UsbManager

/**
 * The status check of a USB connection (blocking; run it on the IO dispatcher): whether its device is
 * still attached and permitted, a UVC capture device (video interface class 14) when uvc, else the
 * PTP camera of connection.
 */
class UvcStreamJob(@JvmField val uvc: Boolean, @JvmField val context: Context, @JvmField val connection: CacheRequest) {
    operator fun invoke(): Boolean {
        val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        return context.knownDevices().any {
            manager.hasPermission(it) && if (uvc) UsbDevices.hasInterfaceClass(it, 14) else CommonUtils.isPtpCamera(it)
        }
    }
}
