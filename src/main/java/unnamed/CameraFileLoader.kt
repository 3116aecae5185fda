/*
 * Runs one guarded load of camera files on the IO dispatcher and publishes the result into the
 * shared state holders. The loading flag stays set for the whole attempt, acts as a reentrancy
 * guard, and is cleared in finally even when loading throws.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CameraFileLoader(
    val isBackground: Boolean,
    val isOffline: Boolean,
    val cameraRepository: v21,
    val autoLoadEnabled: cw0<Boolean>,
    val loadingState: cw0<Boolean>,
    val context: Context,
    val cameraFiles: cw0<List<Any?>>,
    val fileCount: cw0<Int>,
    val syncInfo: cw0<Any?>,
    val selection: cw0<Any?>,
    val thumbnails: cw0<Any?>,
    val progress: cw0<Any?>,
    val message: cw0<LoadedState?>,
) {
    suspend fun execute() {
        // A repository count of 0 or a load already in flight both make the call a no-op, so
        // overlapping calls cannot start a second load.
        if (cameraRepository.g() == 0 || isBackground || isOffline || !autoLoadEnabled.value || loadingState.value) return
        loadingState.value = true
        try {
            val result = withContext(Dispatchers.IO) { loadCameraDerivatives(cameraFiles, context) }
            if (result.success) {
                cameraFiles.value = result.files
                // Auto-load stays enabled only while more files remain, so a caller that repeats
                // execute stops after the final page.
                setAutoLoadEnabled(autoLoadEnabled, result.hasMore)
                fileCount.value = result.files.size
                syncInfo.value = result.syncInfo
                // The last argument is true only when nothing more is coming: hasMore false passes
                // true.
                loadThumbnails(
                    selection,
                    thumbnails,
                    progress,
                    result.files,
                    !result.hasMore
                )
                message.value = LoadedState(
                    if (result.hasMore) {
                        "已加载 ${result.files.size} 个相机文件，继续加载…"
                    } else {
                        result.message
                    }
                )
            } else {
                // A failed load turns auto-load off, so later calls return at the first check
                // until something enables it again.
                setAutoLoadEnabled(autoLoadEnabled, false)
            }
        } finally {
            loadingState.value = false
        }
    }
}
