package unnamed

/** The Wi-Fi link as the system reports it: network name, this device's address and the gateway. */
class WifiLink(@JvmField val ssid: String, @JvmField val ip: String?, @JvmField val gateway: String?) {
    /** The network name (ssid), as the device detector reads it. */
    val name: String
        get() = ssid

    /** This device's address (ip), as the device detector reads it. */
    val address: String?
        get() = ip

    /** ip and gateway under the names the connect step fills the host fields with. */
    val vendor: String?
        get() = ip

    val version: String?
        get() = gateway
}
