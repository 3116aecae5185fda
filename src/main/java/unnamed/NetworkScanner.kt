package unnamed

import android.content.Context
import android.hardware.usb.UsbManager
import android.net.wifi.WifiManager
import java.util.Locale

/** Takes the discovery snapshot: the Wi-Fi link and network as the system reports them, the attached USB devices, the brands the network's names suggest and the camera last connected. */
class NetworkScanner(private val context: Context) {
    fun snapshot(): ConnectionSnapshot {
        val scanner = CameraScanner(context)
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ssid = wifiManager.connectionInfo?.ssid?.trim('"')?.takeIf { it.isNotBlank() && it != WifiManager.UNKNOWN_SSID } ?: ""
        val gateway = scanner.gateway()
        val usbManager = context.applicationContext.getSystemService(Context.USB_SERVICE) as UsbManager
        val words = listOfNotNull(ssid, gateway).joinToString(" ").lowercase(Locale.ROOT)
        val matched = CameraBrands.brands.filter { brand -> brand.markers.any { words.contains(it as String) } }
        val last = ConnectionRegistry.current?.takeIf { it.type == ConnectionType.WiFi }?.let { KnownDevice(it.host, it.port, brandKeyOf(it.source)) }
        return ConnectionSnapshot(WifiLink(ssid, scanner.localIp(), gateway), usbManager.deviceList.values.toList(), matched, last, scanner.activeWifiNetwork())
    }

    private fun brandKeyOf(protocol: CameraProtocol?): String? = when (protocol) {
        CameraProtocol.NikonAp, CameraProtocol.NikonSta -> "nikon"
        CameraProtocol.SonyRemoteApi, CameraProtocol.SonyPtpIp -> "sony"
        CameraProtocol.CanonCcapi, CameraProtocol.CanonPtpIp -> "canon"
        else -> null
    }
}
