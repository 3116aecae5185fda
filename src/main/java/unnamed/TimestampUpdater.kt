/*
 * Runs one of two IO-dispatched actions while busyState is held true, clearing it in finally even
 * if the action throws. When enabled, it flips flagState and, only if the toggle succeeds, stores
 * the new flag, records the time and passes it to timer.h. Otherwise it runs a check and reloads
 * the camera store on success.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimestampUpdater(
    val source: CacheRequest,
    val busyState: cw0<Boolean>,
    val flagState: cw0<Boolean>,
    val timestamp: cw0<Long?>,
    val timer: w21,
    val isEnabled: Boolean,
) : suspend () -> kotlin.Unit {
    override suspend operator fun invoke() {
        busyState.value = true
        try {
            if (isEnabled) {
                // 切换状态
                val enable = !flagState.value
                val succeeded = withContext(Dispatchers.IO, flattened<Boolean>(MovieToggleCoroutine(enable, source, null, 2)))
                // 更新状态
                if (succeeded) {
                    flagState.value = enable
                    val currentTime = System.currentTimeMillis()
                    // The timestamp is kept only while the flag is on; turning it off stores null,
                    // yet the timer still receives the current time.
                    timestamp.value = if (enable) currentTime else null
                    timer.h(currentTime)
                }
            } else {
                val succeeded = withContext(Dispatchers.IO, SourceCheck(source, null, 1))
                if (succeeded) {
                    CameraStore.reload(null)
                }
            }
        } finally {
            busyState.value = false
        }
    }
}
