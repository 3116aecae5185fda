package unnamed

import android.hardware.usb.UsbDevice

/** What discovery reads off a USB device: its interface classes and the name it is shown under. */
object UsbDevices {
    /** Whether device has an interface of USB class cls (6 still image, 14 video). */
    @JvmStatic
    fun hasInterfaceClass(device: UsbDevice, cls: Int): Boolean = AppGlobals.hasInterfaceClass(device, cls)

    /** Whether device has a still image (PTP) interface. */
    @JvmStatic
    fun hasStillImageInterface(device: UsbDevice): Boolean = hasInterfaceClass(device, 6)

    /** The name the device is shown under (maker and product, else its ids). */
    @JvmStatic
    fun displayName(device: UsbDevice): String = AppGlobals.describe(device)
}
