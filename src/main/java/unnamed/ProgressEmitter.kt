package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Hands a progress event to the listener on the main thread. */
suspend fun emitProgress(callbackFn: DownloadListener, progress: ErrorEvent) {
    withContext(Dispatchers.Main.immediate) {
        callbackFn.report(progress)
    }
}
