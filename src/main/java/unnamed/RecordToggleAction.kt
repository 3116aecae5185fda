/*
 * Sends a record or shutter command on the IO dispatcher and reflects the outcome in Compose
 * state. A separate watcher streams a source's snapshot reads into a record-state collector.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordToggleAction(
    private val recordMode: Boolean,
    private val busy: MutableState<Boolean>,
    private val status: MutableState<String>,
    private val endpoint: CacheRequest,
    private val recording: MutableState<Boolean>,
) {
    suspend fun toggle() {
        busy.value = true
        status.value = ""
        val ok = withContext(Dispatchers.IO) {
            sendRecordCommand(recordMode, endpoint, recording)
        }
        // On success, record mode flips the recording flag, and any other mode reloads the camera
        // store.
        if (ok) {
            if (recordMode) {
                recording.value = !recording.value
            } else {
                CameraStore.reload(null)
            }
        }
        // Failure is checked first, and the recording flag is read after the flip, so the message
        // reports the new state.
        status.value = when {
            !ok -> "快门命令发送失败"
            recordMode -> if (recording.value) "录像已开始" else "录像已停止"
            else -> if (recordMode) "录像已停止" else "快门命令已发送"
        }
        busy.value = false
    }
}

class RecordStateWatcher(
    private val source: ObservedSource,
    private val recordMode: Boolean,
    private val label: String,
    private val first: StateTarget,
    private val second: StateTarget,
) {
    suspend fun watch() {
        // snapshotFlow emits again whenever the read result changes, until the collecting
        // coroutine is cancelled.
        snapshotFlow { source.read() }
            .collect(RecordStateCollector(recordMode, label, first, second))
    }
}
