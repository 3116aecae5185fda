/*
 * Holds two suspending routines for a camera connection. The first probes a host by POSTing a
 * one-item SOAP Browse request to each candidate control URL in turn, and stops at the first reply
 * that looks like a directory listing. The second is an endless polling loop that reconciles the
 * connection-state cell with ConnectionRegistry and KeepAliveManager. While a Connected state and
 * a live connection agree, it runs a probe job chosen by connection type on the IO dispatcher.
 * Network connections tolerate one failed probe, while USB and UVC connections are torn down on
 * the first failure.
 */
package unnamed

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Probes the camera's UPnP ContentDirectory with a one-item Browse request on each candidate control URL.
private suspend fun scanSonyContentDirectory(owner: CameraScanner, host: String, port: Int, timeout: Int): Boolean {
    val soapEnvelope =
        """<?xml version="1.0" encoding="utf-8"?>
<s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/" s:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
  <s:Body>
    <u:Browse xmlns:u="urn:schemas-upnp-org:service:ContentDirectory:1">
      <ObjectID>0</ObjectID>
      <BrowseFlag>BrowseDirectChildren</BrowseFlag>
      <Filter>*</Filter>
      <StartingIndex>0</StartingIndex>
      <RequestedCount>1</RequestedCount>
      <SortCriteria></SortCriteria>
    </u:Browse>
  </s:Body>
</s:Envelope>""".toByteArray(Charsets.UTF_8)
    // Addresses of already discovered devices are kept only when their host part equals host,
    // followed by a port or a path, compared case-insensitively.
    val knownDevices = NetworkInfo.devices().flatMap { it.addresses }.filter { it.contains("://$host:", true) || it.contains("://$host/", true) }
    // Only when no discovered address matches are these two fixed control paths on the given port
    // tried, in this order.
    val urls = (knownDevices.ifEmpty {
        listOf("http://$host:$port/upnp/control/ContentDirectory", "http://$host:$port/MediaServer/ContentDirectory/Control")
    }).toMutableList()

    suspend fun browse(url: String): Boolean {
        // Uses the connection opened by the network that owner returns; when that is null, it
        // falls back to URL.openConnection.
        val connection = (owner.activeWifiNetwork()?.openConnection(URL(url)) ?: URL(url).openConnection()) as HttpURLConnection
        connection.requestMethod = "POST"
        connection.connectTimeout = timeout
        connection.readTimeout = timeout
        connection.useCaches = false
        connection.doInput = true
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
        connection.setRequestProperty("SOAPACTION", "\"urn:schemas-upnp-org:service:ContentDirectory:1#Browse\"")
        connection.outputStream.use { it.write(soapEnvelope) }
        try {
            val code = connection.responseCode
            // A non-2xx/3xx reply is read from errorStream, which may be null; orEmpty turns that
            // into an empty body so the log and checks still run.
            val body = (if (code in 200..399) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() }.orEmpty()
            AppLogger.log("scan-sony-cd", "Browse ${url.replace("http://$host", "")} code=$code body=${owner.formatBody(body)}")
            // A failing status returns false even when the body holds one of the markers below.
            if (code !in 200..399) return false
            // Any one marker counts, case-insensitively; a 200 reply with an empty body returns
            // false.
            return body.contains("BrowseResponse", true) ||
                body.contains("DIDL-Lite", true) ||
                body.contains("<container", true) ||
                body.contains("<item", true)
        } finally {
            // Runs after a matched, unmatched or thrown read, so each attempt closes its
            // connection before the next URL is tried.
            connection.disconnect()
        }
    }

    // An exception from one URL counts as false, and the loop moves on to the next URL.
    urls.forEach { url -> if (runCatching { browse(url) }.getOrDefault(false)) return true }
    return false
}

/**
 * Loops until the calling coroutine is cancelled; delay is the suspension point on each pass.
 */
private suspend fun checkCameraConnection(cell: MutableCell<CameraConnectionState>, context: Context) {
    while (true) {
        delay(850)
        val value = cell.value
        val currentConnection = ConnectionRegistry.current
        // In the background, the current connection is only passed to the keep-alive manager and
        // no probe runs.
        if (!KeepAliveManager.isForeground.get()) {
            if (currentConnection != null) {
                KeepAliveManager.updateConnection(context, currentConnection)
            }
            continue
        }
        if (currentConnection == null) {
            ConnectionRegistry.release()
            // Only a Connected state is replaced, so an idle or searching state is not overwritten
            // on every tick.
            if (value.status == LoadState.Connected) {
                cell.value = context.initialConnectionState().copy(
                    title = "设备已断开",
                    summary = "相机连接已断开，可重新搜索",
                    detail = "当前连接已释放。",
                    lastResultLabel = "已断开"
                )
            }
            continue
        }
        if (value.status != LoadState.Connected) {
            ConnectionRegistry.release()
            continue
        }
        // A probe runs only when the registry is not busy and awaitReady(8000) returns false; in
        // every other case the registry is released.
        if (!ConnectionRegistry.busyState.value && !ConnectionRegistry.awaitReady(8000)) {
            val status = if (currentConnection.type == ConnectionType.Usb || currentConnection.type == ConnectionType.Uvc) {
                withContext(IoDispatcher.io) {
                    UvcStreamJob(currentConnection.type == ConnectionType.Uvc, context, currentConnection).invoke()
                }
            } else {
                withContext(IoDispatcher.io) {
                    CoroutineTask(context, currentConnection).invoke()
                }
            }
            // After a successful probe, USB and UVC connections are also released, while network
            // connections are only stopped.
            if (status) {
                if (currentConnection.type == ConnectionType.Usb || currentConnection.type == ConnectionType.Uvc) {
                    ConnectionRegistry.stop()
                    ConnectionRegistry.release()
                } else {
                    ConnectionRegistry.stop()
                }
            } else if (currentConnection.type != ConnectionType.Usb && currentConnection.type != ConnectionType.Uvc) {
                val failures = ConnectionRegistry.attemptCount()
                AppLogger.log("status-check", "连接校验失败 $failures/2 ${currentConnection.host}:${currentConnection.port}")
                // For example, a returned count of 1 only logs "1/2" and keeps the state, and a
                // count of 2 clears the queue, marks the connection failed and shows the
                // disconnected state.
                if (failures >= 2) {
                    ImageQueue.clear()
                    ConnectionRegistry.markFailed("status-check-failed")
                    cell.value = context.initialConnectionState().copy(
                        title = "设备已断开",
                        summary = "相机连接已断开，可重新搜索",
                        detail = "当前相机已不可用，状态已自动更新。",
                        lastResultLabel = "已断开"
                    )
                }
            } else {
                // A single failed USB or UVC probe resets the registry, clears the keep-alive
                // connection and picks its messages by type.
                ImageQueue.clear()
                ConnectionRegistry.INSTANCE.reset()
                KeepAliveManager.updateConnection(context, null)
                cell.value = context.initialConnectionState().copy(
                    title = if (currentConnection.type == ConnectionType.Uvc) "采集设备已断开" else "USB 相机已断开",
                    summary = if (currentConnection.type == ConnectionType.Uvc) "没有找到已授权的 HDMI 采集设备" else "没有找到已授权的 USB 相机",
                    detail = if (currentConnection.type == ConnectionType.Uvc) {
                        "请检查 OTG、线材与采集卡供电，重新接入后会自动检测。"
                    } else {
                        "请重新插入相机，将系统 USB 用途切到“向已连接的设备供电”，确认相机 USB 模式并允许授权后重试。"
                    },
                    lastResultLabel = "已断开"
                )
            }
        } else {
            ConnectionRegistry.release()
        }
    }
}
