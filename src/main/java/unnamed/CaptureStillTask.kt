package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The half-press: autofocus at the centre of the live-view frame (UpdateCheckLambda kind 8) on the
 * IO dispatcher. uiState then holds whether the camera focused and detectState the message (the camera panel reads them so), unless
 * a newer half-press (stageVersion) has started meanwhile.
 */
class CaptureStillTask(
    private val uiState: MutableCell<Any?>,
    private val request: CacheRequest,
    private val width: Int?,
    private val height: Int?,
    private val detectState: MutableCell<Any?>,
    private val stageVersion: MutableCounter,
    completion: Any?,
) : suspend () -> kotlin.Unit {
    override suspend fun invoke() {
        val version = stageVersion.get()
        val point = ExposureParams(-1L, (width ?: 0) / 2, (height ?: 0) / 2, width ?: 1, height ?: 1)
        val focused = withContext(Dispatchers.IO) {
            UpdateCheckLambda(request, point, null, 8).invokeSuspend(kotlin.Unit) as Boolean
        }
        if (stageVersion.get() == version) {
            uiState.setValue(focused)
            detectState.setValue(if (focused) "\u5bf9\u7126\u5b8c\u6210" else "\u76f8\u673a\u62d2\u7edd\u5bf9\u7126")
        }
    }
}
