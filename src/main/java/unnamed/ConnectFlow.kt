package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Executor

/**
 * The Connect page's search and connect, each a coroutine on the main looper writing the page's
 * state cell, with the network work on the IO dispatcher. The search runs the device detection
 * (a permitted USB camera or capture device is connected at once), then, with no USB device,
 * looks for the Wi-Fi camera on the current network and names its protocol; the connect opens
 * the found Wi-Fi camera's session and hands the connection to the keep-alive service.
 * The detect step of CameraDetectCoroutine (kind 3, pending) takes over the search once it compiles.
 */
object ConnectFlow {
    private val main = Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher()

    /** Searches for a camera, publishing each stage and the result to state. */
    @JvmStatic
    fun search(context: Context, state: MutableCell<CameraConnectionState>): Job = CoroutineScope(main).launch {
        with(DeviceDetector(state, context)) { prepare() }
        val usb = state.value
        if (usb.status == LoadState.Connected) {
            KeepAliveManager.INSTANCE.selectKeepAliveTarget(context, ConnectionRegistry.current)
        }
        if (usb.status != LoadState.NotFound || usb.usbDeviceCount > 0) return@launch
        val snapshot = NetworkScanner(context).snapshot()
        val endpoint = withContext(Dispatchers.IO) { CameraScanner(context).detectCamera(snapshot.wifi.ssid, snapshot.wifi.gateway) }
        state.value = if (endpoint == null || endpoint.port <= 0) CompositeHolder.notFound(snapshot, 1) else {
            val protocol = when (endpoint.protocol) {
                CameraProtocol.NikonAp -> "Nikon AP"
                CameraProtocol.NikonSta -> "Nikon STA"
                CameraProtocol.SonyRemoteApi -> "Sony API"
                CameraProtocol.SonyPtpIp -> "Sony PTP/IP"
                CameraProtocol.CanonCcapi -> "Canon CCAPI"
                CameraProtocol.CanonPtpIp -> "Canon PTP/IP"
                else -> "PTP/IP"
            }
            CameraConnectionState.copy(usb, LoadState.Found, ConnectionType2.WiFiAuto, "发现 Wi\u2011Fi 相机", "$protocol · 已发现相机",
                "已发现 ${endpoint.address()}。点击连接设备后会继续验证连接，请保持相机网络连接。", endpoint.name, endpoint.address(),
                null, null, null, 0, 0.92f, true, 4, "已发现", 1920)
        }
    }

    /** Connects the Wi-Fi camera the search found; a connected camera is kept alive. */
    @JvmStatic
    fun connect(context: Context, state: MutableCell<CameraConnectionState>): Job = CoroutineScope(main).launch {
        val found = state.value
        state.value = CameraConnectionState.copy(found, LoadState.Connecting, null, "正在接入 Wi\u2011Fi 相机", "正在建立连接",
            found.detail, null, null, null, null, null, 0, 0.96f, false, 4, "连接中", 2018)
        val connector = CameraConnector(context)
        val result = connector.connectNetwork(found, connector.snapshotSource.snapshot())
        state.value = result
        if (result.status == LoadState.Connected) {
            KeepAliveManager.INSTANCE.selectKeepAliveTarget(context, ConnectionRegistry.current)
        }
    }
}
