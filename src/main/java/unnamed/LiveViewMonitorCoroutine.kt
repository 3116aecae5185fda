/*
 * Runs wireless live view for a Nikon connection. It first checks the preview mode, the registered
 * connection, the vendor, and the auto-open and testing flags, and publishes a matching status to
 * statusFlow. If every check passes, it opens a LiveViewStream and polls frames into frameFlow
 * until the scope is cancelled, the connection changes or frames stop arriving. While streaming,
 * ConnectionRegistry is marked as streaming. The finally block clears that flag and closes the
 * stream, including after a failed open.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class LiveViewMonitorCoroutine(
    val previewMode: PreviewSource,
    val frameFlow: MutableCell<Bitmap?>,
    val statusFlow: MutableCell<CameraStatus?>,
    val autoOpenFlow: MutableCell<Boolean>,
    val testingFlow: MutableCell<Boolean>
) {
    /**
     * A blank or whitespace-only SSID falls back to a fixed label, so the protocol field is never
     * empty.
     */
    private fun 无线标签(连接见证: String): String = 连接见证.takeIf { it.isNotBlank() } ?: "无线"

    /**
     * This is the shared paused status for the non-Nikon, auto-open-off and testing guards; it
     * keeps the SSID visible while no frames are shown.
     */
    private fun 暂停状态(目标连接: CacheRequest): CameraStatus = CameraStatus(
        state = CameraState.Paused,
        title = "无线预览暂未加载",
        message = "当前测试阶段暂不自动打开无线预览，避免影响相机连接。",
        protocol = 无线标签(目标连接.ssid),
        wifi = 目标连接.ssid
    )

    suspend operator fun invoke(作用域: CoroutineScope) {

        // Any other preview source returns at once without touching either flow.
        if (previewMode != PreviewSource.Wireless) return

        // The connection is read once; the loop later compares its connectionId with the
        // registry's to notice a switch.
        val 当前连接 = ConnectionRegistry.current
        if (当前连接 == null) {
            frameFlow.setValue(null)
            statusFlow.setValue(
                CameraStatus(
                    state = CameraState.NoConnection,
                    title = "未连接相机",
                    message = "请先在连接页连接相机 Wi\u2011Fi，再开启无线预览"
                )
            )
            return
        }

        if (!当前连接.isNikon()) {
            frameFlow.setValue(null)
            AppLogger.log("monitor", "wireless monitor kept paused for non-Nikon connection host=${当前连接.host}:${当前连接.port} provider=${当前连接.provider}")
            statusFlow.setValue(暂停状态(当前连接))
            return
        }

        // The auto-open and testing flags are read only here at start, so changing them mid-stream
        // does not stop the loop.
        if (!autoOpenFlow.getValue()) {
            frameFlow.setValue(null)
            statusFlow.setValue(暂停状态(当前连接))
            return
        }

        if (testingFlow.getValue()) {
            frameFlow.setValue(null)
            statusFlow.setValue(暂停状态(当前连接))
            return
        }

        frameFlow.setValue(null)
        statusFlow.setValue(
            CameraStatus(
                state = CameraState.Opening,
                title = "正在启动无线预览",
                message = "请保持相机 Wi\u2011Fi 连接，并确认相机支持实时取景",
                protocol = 无线标签(当前连接.ssid),
                wifi = 当前连接.ssid
            )
        )

        val 实时取景流 = LiveViewStream(
            当前连接.host,
            当前连接.port
        )

        try {
            // Because this is set inside try, the finally block resets it even when opening fails
            // and the method returns early.
            ConnectionRegistry.setStreaming(true)
            val 控制会话 = CameraRegistry.sessionFor(当前连接.port, 当前连接.host)
            // 打开失败或抛出异常都按未打开处理
            val 已打开 = runCatching {
                withContext(Dispatchers.IO) {
                    实时取景流.open(控制会话)
                }
            }.getOrDefault(false)
            if (!已打开) {
                statusFlow.setValue(
                    CameraStatus(
                        state = CameraState.Error,
                        title = "尼康无线监看启动失败",
                        message = "控制会话不可用或相机拒绝实时取景，请重新连接后再进入监看。"
                    )
                )
                AppLogger.log("monitor", "Nikon live view open failed with existing session host=${当前连接.host}:${当前连接.port}")
                return
            }

            // 上一帧的序号，读取下一帧时传回
            var 上一帧序号: Int? = null
            // Both timestamps start together, so the 4 s frame-loss timeout counts from just after
            // the stream opens.
            var 统计窗口起点 = System.currentTimeMillis()
            var 上次有帧时间 = System.currentTimeMillis()
            var 帧计数 = 0
            var 上次分辨率 = "--"

            while (true) {
                if (!作用域.isActive) break
                // The loop ends when the registry's current connection is gone or has a different
                // id.
                if (ConnectionRegistry.current?.connectionId != 当前连接.connectionId) break

                val 帧 = withContext(Dispatchers.IO) {
                    实时取景流.readFrame(上一帧序号)
                }

                if (帧 == null) {
                    // 超过 4 秒没有收到帧时判定连接丢失
                    if (System.currentTimeMillis() - 上次有帧时间 >= 4_000L) {
                        statusFlow.setValue(
                            CameraStatus(
                                state = CameraState.Error,
                                title = "相机连接已断开",
                                message = "实时取景长时间没有收到画面，已将连接状态更新为断开。"
                            )
                        )
                        ConnectionGuard.disconnect()
                        ConnectionRegistry.recordEvent("live-view-frame-lost")
                        AppLogger.log("monitor", "live view frame lost timeout host=${当前连接.host}:${当前连接.port} timeoutMs=4000")
                        break
                    }
                    // Below the timeout, the loop polls again after 80 ms, so at most about 50
                    // empty reads fit in the 4 s window.
                    delay(80)
                } else {
                    上次有帧时间 = System.currentTimeMillis()
                    上一帧序号 = 帧.sequence
                    frameFlow.setValue(帧.bitmap)

                    帧计数++
                    val 当前时间 = System.currentTimeMillis()
                    val 当前分辨率 = "${帧.bitmap.width}x${帧.bitmap.height}"
                    // The window is at least 1 ms, so the rate division below never divides by
                    // zero.
                    val 窗口毫秒 = (当前时间 - 统计窗口起点).coerceAtLeast(1L)
                    // Status is republished when the window reaches 500 ms or the frame size
                    // changes; for example, 15 frames in 500 ms give 15*1000/500 = 30 fps, clamped
                    // to 1..60.
                    if (窗口毫秒 >= 500L || 当前分辨率 != 上次分辨率) {
                        val 测算帧率 = ((帧计数 * 1_000L) / 窗口毫秒).toInt().coerceIn(1, 60)
                        val 帧率文本 = if (测算帧率 > 0) "$测算帧率 fps" else "--"
                        statusFlow.setValue(
                            CameraStatus(
                                state = CameraState.Previewing,
                                title = "无线预览中",
                                message = "相机实时取景画面正在显示",
                                protocol = 无线标签(当前连接.ssid),
                                wifi = 当前连接.ssid,
                                resolution = 当前分辨率,
                                frameRate = 帧率文本
                            )
                        )
                        统计窗口起点 = 当前时间
                        上次分辨率 = 当前分辨率
                        帧计数 = 0
                    }
                    // The 16 ms pause after each frame keeps the loop to at most about 60
                    // iterations per second.
                    delay(16)
                }
            }
        } finally {
            ConnectionRegistry.setStreaming(false)
            // NonCancellable lets close still run on IO when the coroutine has been cancelled.
            withContext(NonCancellable + Dispatchers.IO) {
                实时取景流.close()
            }
            AppLogger.log("monitor", "Nikon live view closed host=${当前连接.host}:${当前连接.port}")
        }
    }
}
