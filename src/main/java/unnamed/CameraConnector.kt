package unnamed

import android.content.Context
import android.hardware.usb.UsbDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The camera connection's orchestrator: the snapshot source and the protocol entries the detect
 * step probes candidates with, and the connect step for a Wi-Fi camera the detect step found.
 */
class CameraConnector(context: Context?) : CompositeHolder(context, NetworkScanner(context!!.applicationContext), null, null) {
    /** Where the detect and connect steps take their snapshot from (source). */
    @JvmField
    val snapshotSource: NetworkScanner = source as NetworkScanner

    /** The protocol entries a candidate is probed with (ProbeCoroutine picks those fitting each candidate). */
    @JvmField
    val entries: List<ProtocolEntry> = (ProtocolEntry.CANON..5).map { ProtocolEntry(it) }

    /** The probers the protocol entries hand their candidates to. */
    @JvmField
    val probers = ProtocolProbers()

    /**
     * Connects the Wi-Fi camera on the network of snapshot: the CCAPI camera the detect step
     * confirmed at state's address as it was found (the scan probes no CCAPI), else the camera
     * the scan finds again (two tries); then opens its PTP/IP session (kept as the foreground
     * session) or checks its HTTP API, and registers the connection. The state it returns is
     * state Connected, or Error with the reason.
     */
    suspend fun connectNetwork(state: CameraConnectionState, snapshot: ConnectionSnapshot): CameraConnectionState = withContext(Dispatchers.IO) {
        val scanner = CameraScanner(context as Context)
        var endpoint: CameraEndpoint? = confirmed?.takeIf { it.transportType == CaptureProtocol.CanonCcapi && CompositeHolder.addressOf(it.candidate) == state.deviceAddress }
            ?.let { match -> (match.candidate as WifiTarget).let { CameraEndpoint(it.host, it.ports[0], match.profile.name, CameraProtocol.CanonCcapi) } }
        for (attempt in 1..2) {
            if (endpoint != null) break
            endpoint = scanner.detectCamera(snapshot.wifi.ssid, snapshot.wifi.gateway)?.takeIf { it.port > 0 }
        }
        val found = endpoint ?: return@withContext failed(state, "没有找到可连接的 Wi\u2011Fi 相机", "请确认手机已连接相机热点或与相机在同一网络后重试。")
        val host = found.host
        val port = found.port
        when (found.protocol) {
            CameraProtocol.SonyRemoteApi -> return@withContext connectSonyRemoteApi(state, snapshot, host, found.name, port)
            CameraProtocol.CanonCcapi -> {
                if (!scanner.ccapiCheck(host, port)) return@withContext failed(state, "Canon CCAPI 未响应", found.address())
                connected(state, found, found.name ?: "Canon CCAPI Camera", CaptureProtocol.CanonCcapi)
            }
            else -> {
                val client = PtpIpClient(host, port)
                val result = runCatching { client.openControlSession(scanner.networkForHost(host), 3000, 3000, false) }.getOrNull()
                if (result == null || !result.first) {
                    client.closeSockets()
                    return@withContext failed(state, "PTP/IP 会话未建立", result?.message ?: found.address())
                }
                CameraRegistry.foregroundSession?.closeSockets()
                CameraRegistry.foregroundSession = client
                connected(state, found, client.deviceName ?: found.name ?: "PTP/IP Camera", CaptureProtocol.PtpIp)
            }
        }
    }

    /** Connects the Sony camera whose Remote API answers on host:port; model names it when known. */
    suspend fun connectSonyRemoteApi(state: CameraConnectionState, snapshot: ConnectionSnapshot, host: String, model: String?, port: Int): CameraConnectionState {
        val endpoint = CameraEndpoint(host, port, model ?: "Sony Remote API Camera", CameraProtocol.SonyRemoteApi)
        if (!CameraScanner(context as Context).verifySonyApi(host, port)) {
            return failed(state, "Sony Remote API 未响应", "${endpoint.address()} · 请在相机端开启智能遥控后重试。")
        }
        return connected(state, endpoint, endpoint.cameraName, CaptureProtocol.SonyRemoteApi)
    }

    private fun connected(state: CameraConnectionState, endpoint: CameraEndpoint, name: String, protocol: CaptureProtocol): CameraConnectionState {
        ConnectionRegistry.INSTANCE.connect(endpoint.host, endpoint.port, name, endpoint.protocol, null, ConnectionType.WiFi, protocol, emptySet<CameraCapability>(), endpoint.address())
        AppLogger.log("connect", "已连接 ${endpoint.address()} source=${endpoint.protocol} name=$name")
        return CameraConnectionState.copy(state, LoadState.Connected, ConnectionType2.WiFiAuto, "Wi\u2011Fi 相机已连接", name,
            endpoint.address() + " · 相机连接已就绪", name, endpoint.address(), null, null, null, 0, 1.0f, true, 4, "已连接", 1920)
    }

    private fun failed(state: CameraConnectionState, summary: String, detail: String): CameraConnectionState =
        CameraConnectionState.copy(state, LoadState.Error, null, "连接失败", summary, detail, null, null, null, null, null, 0, 0.46f, false, 4, "连接失败", 2018)

    companion object {
        /** The camera the last detect step confirmed (ReadyCamera), null when it confirmed none. */
        @Volatile
        var confirmed: ProbeMatch? = null

        /** connectNetwork for a flattened caller (its continuation last). */
        @JvmStatic
        fun connectNetwork(connector: CameraConnector, state: CameraConnectionState, snapshot: ConnectionSnapshot, continuation: Any?): Any? =
            runFlattened(continuation) { connector.connectNetwork(state, snapshot) }

        /** The USB device's address as the connection keeps it (its device node). */
        @JvmStatic
        fun usbAddress(device: UsbDevice): String = device.deviceName
    }
}
