package unnamed

import android.hardware.usb.UsbDevice
import android.net.Network

/**
 * What discovery sees at one moment: the Wi-Fi link, the attached USB devices, the camera brands
 * the network's names suggest, the last camera connected, and the Wi-Fi network that probes bind
 * their sockets to (null: the default route).
 */
class ConnectionSnapshot(
    @JvmField val wifi: WifiLink,
    @JvmField val usbDevices: List<UsbDevice>,
    @JvmField val matchedModels: List<BrandEntry>,
    @JvmField val lastDevice: KnownDevice?,
    @JvmField val network: Network?,
) {
    /** The Wi-Fi link and the USB devices under the names the connect step reads. */
    val hostInfo: WifiLink
        get() = wifi

    val devices: List<UsbDevice>
        get() = usbDevices
}
