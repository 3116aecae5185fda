package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

/** What the detect step reads off the Wi-Fi link and the USB devices, and the USB permission request. */
object CommonUtils {
    /** The action the USB permission answer is broadcast with (the app's receiver registers for it). */
    const val USB_PERMISSION = "com.example.cameratransfer.USB_PERMISSION"

    /** The hosts of the Wi-Fi's /24 where a camera usually sits (other than this device), from its address or else its gateway. */
    @JvmStatic
    fun subnetHosts(link: WifiLink): List<String> {
        val base = link.ip ?: link.gateway ?: return emptyList()
        val prefix = base.substringBeforeLast('.', "").takeIf { it.isNotEmpty() } ?: return emptyList()
        return listOf(1, 2, 10, 20, 50, 100, 101, 200, 254).map { "$prefix.$it" }.filter { it != link.ip }
    }

    /** Whether device may be a PTP camera: a still image interface, or a camera maker's vendor id. */
    @JvmStatic
    fun isPtpCamera(device: UsbDevice): Boolean = UsbDevices.hasStillImageInterface(device) || CameraBrands.brandsForVendorId(device.vendorId).isNotEmpty()

    /** Whether device has an interface of USB class cls. */
    @JvmStatic
    fun hasInterfaceClass(device: UsbDevice, cls: Int): Boolean = UsbDevices.hasInterfaceClass(device, cls)

    /** The name a camera at host is shown under when it named none: its brand's, else the host. */
    @JvmStatic
    fun displayNameFor(host: String): String = UiUtils.nameForHost(host)

    /** The name a USB device is shown under. */
    @JvmStatic
    fun deviceLabel(device: UsbDevice): String = UsbDevices.displayName(device)

    /** Asks the system for access to device (the answer is broadcast as USB_PERMISSION); whether it was asked. */
    @JvmStatic
    fun requestUsbPermission(context: Context, device: UsbDevice): Boolean {
        val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val intent = Intent(USB_PERMISSION).setPackage(context.packageName)
        val pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        return runCatching { manager.requestPermission(device, pending) }.isSuccess
    }

    /** coroutineScope(block) for a flattened Kotlin caller ({@link AppGlobals#coroutineScope}); it suspends with Kotlin's marker, which its callers test. */
    @JvmStatic
    fun coroutineScope(block: Function2, continuation: Continuation<*>): Any? = AppGlobals.coroutineScope(block, continuation)
        .let { if (it === CoroutineSingletons.COROUTINE_SUSPENDED) kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED else it }

    /** Whether the scope's job is still active. */
    @JvmStatic
    fun isActive(scope: ScopeProvider): Boolean = CoroutineUtils.isActive(scope.scope)
}
