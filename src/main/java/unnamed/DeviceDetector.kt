/*
 * Drives the auto-detection screen through staged progress states separated by short delays.
 * USB/HDMI detection runs on the IO dispatcher. When the result is a usable USB PTP camera or HDMI
 * capture device, a connecting state is shown and then replaced by the result of finishConnection.
 * Any other result is published directly.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DeviceDetector(
    private val uiState: MutableCell<CameraConnectionState>,
    private val context: Context
) {
    suspend fun CoroutineScope.prepare() {
        uiState.value = context.describeCaptureHardware()
        delay(80)
        val networkInfo = context.currentNetworkInfo()
        val knownDevices = context.knownDevices()
        // The state is built positionally and then copied. The copy's title, summary, detail,
        // progress 0.3 and scanTargetCount 1 replace the positional values, such as 0.36, while
        // the network fields are kept.
        uiState.value = CameraConnectionState(
            LoadState.Checking,
            CaptureSource.WiFiAuto,
            "正在自动识别设备",
            "正在匹配 Wi‑Fi / USB / HDMI 连接方式",
            "检测逻辑在 IO 线程执行，页面动画和底栏交互不会被阻塞。",
            null,
            null,
            networkInfo.name,
            networkInfo.address ?: "--",
            networkInfo.gateway ?: "--",
            knownDevices.size,
            0.36f,
            false,
            1,
            wifiCandidates(networkInfo).size,
            "检测中"
        ).copy(
            title = "正在自动识别设备",
            summary = "预加载完成，开始识别 Wi‑Fi / USB / HDMI",
            detail = "正在读取系统网络、USB Host 设备和历史连接候选。",
            progress = 0.3f,
            scanTargetCount = 1
        )
        delay(90)
        // Each later stage copies the current state, so only the text, progress and target count
        // change.
        uiState.value = uiState.value.copy(
            summary = "正在检查 USB 相机与 HDMI 采集卡",
            detail = "优先识别已插入的相机或 HDMI 采集设备，减少等待时间。",
            progress = 0.52f,
            scanTargetCount = 2
        )
        delay(80)
        uiState.value = uiState.value.copy(
            summary = "正在检测 Wi‑Fi 相机",
            detail = "优先检查历史连接、相机热点和同网络内的常见地址。",
            progress = 0.72f,
            scanTargetCount = 3
        )
        // Detection blocks, so it runs on IO, and the state writes continue in the caller's
        // context afterwards.
        val detectedState = withContext(Dispatchers.IO) {
            context.detectPreferredUsbDevice()
        }
        val detectedUsbCamera = detectedState.status == LoadState.Found
                && detectedState.mode == CaptureSource.UsbPtp
                && detectedState.canEnterSession
        val detectedHdmiCapture = detectedState.status == LoadState.Found
                && detectedState.mode == CaptureSource.HdmiCapture
                && detectedState.canEnterSession
        // A session needs Found status, a matching mode and canEnterSession. Any other result,
        // including a found device that cannot enter a session, is published unchanged and ends
        // preparation here.
        if (!detectedUsbCamera && !detectedHdmiCapture) {
            uiState.value = detectedState
            return
        }
        val connectingTitle = if (detectedHdmiCapture) "正在连接采集设备" else "正在连接 USB 相机"
        val connectingSummary = if (detectedHdmiCapture) {
            "采集卡授权已通过，正在准备 UVC 视频输入"
        } else {
            "USB 授权已通过，正在建立 PTP 读取通道"
        }
        val connectingDetail = if (detectedHdmiCapture) {
            "正在登记 HDMI 采集设备，连接完成后可进入控制页打开预览。"
        } else {
            "正在确认 USB PTP 会话，并准备图库读取、缩略图和导出能力。"
        }
        // Progress 0.96 and target count 4 mark the last stage before finishConnection, also run
        // on IO, supplies the final state.
        uiState.value = detectedState.copy(
            status = LoadState.Connecting,
            title = connectingTitle,
            summary = connectingSummary,
            detail = connectingDetail,
            progress = 0.96f,
            scanTargetCount = 4,
            lastResultLabel = "连接中"
        )
        delay(90)
        uiState.value = withContext(Dispatchers.IO) {
            detectedState.finishConnection(context)
        }
    }
}
