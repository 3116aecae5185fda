/*
 * Re-runs one failed photo export and probes candidate camera endpoints in parallel. retry joins
 * any earlier export job held in the FlowRef and skips the task if its path is marked cancelled.
 * It then re-registers the photo as pending, waits for the camera to go idle, raises the active
 * connection flag and exports the single file. State is shared through PhotoExportManager's
 * collections and queue state. finishRetry runs afterwards in every case and stops the foreground
 * service once no task is running.
 */
package unnamed

import android.content.Context
import android.net.Network
import com.fan.cameratransfer.PhotoExportForegroundService
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class PhotoExportRetry {

    // Probes every host/port pair concurrently and returns the first endpoint that answered.
    suspend fun probe(
        scope: CoroutineScope,
        hosts: List<String>,
        ports: List<Int>,
        scanner: CameraScanner,
        network: Network,
        timeout: Int,
        found: MutableSet<String>,
        model: CameraProtocol?,
    ): CameraEndpoint? {
        // Launches one async probe per host-port pair, so 2 hosts × 3 ports start 6 coroutines at
        // once. awaitAll waits for every probe, so the result is the first non-null in
        // host-then-port order rather than the fastest reply, and it rethrows if any probe fails.
        return hosts.flatMap { host ->
            ports.map { port ->
                scope.async {
                    scanner.probeOne(network, host, port, timeout, found, model)
                }
            }
        }.awaitAll().firstOrNull { it != null }
    }

    /**
     * Retries a previously failed export task: waits for any earlier export run,
     * skips the task if it was cancelled, reconnects to the camera and re-exports the file.
     */
    suspend fun retry(
        context: Context,
        flow: FlowRef,
        row: TransferTask,
        path: String,
        photo: SamplePhoto,
        request: CacheRequest,
    ) {
        val appContext = context.applicationContext
        // Becomes true only after setActive(true), so finishRetry deactivates only a connection
        // this call raised.
        var connected = false
        try {
            (flow.value as Job?)?.let { job ->
                AppLogger.logConnection("transfer", "等待上一轮导出结束后再重试 task=${row.name}")
                // Joining first keeps this retry from overlapping an export run that is still
                // going.
                job.join()
            }
            if (path in PhotoExportManager.cancelledIds) {
                AppLogger.logConnection("transfer", "重试任务已取消，跳过 task=${row.name}")
                return
            }
            PhotoExportManager.cancelledIds.remove(path)
            // Registers the photo as pending under its path before the camera wait and the export.
            PhotoExportManager.pendingTasks[path] = photo
            AppLogger.logConnection("transfer", "开始重试导出 task=${row.name} target=${request.host}:${request.port}")
            PhotoExportManager.waitForCameraIdle(appContext, path)
            ConnectionRegistry.instance.setActive(true)
            connected = true
            val exporter = PhotoExportManager.createExporter(appContext, request)
            // Uses the live queue entry with this id when one exists, otherwise the row passed in.
            val exportTask = PhotoExportManager.queueState.value.firstOrNull { it.id == path } ?: row
            PhotoExportManager.exportFile(appContext, exporter, with(PhotoExportManager) { photo.toFileInfo() }, exportTask, 1, 1)
            PhotoExportManager.updateProgressNotification(appContext)
            // Re-reads the queue to log the status the export left; this logs null if the entry is
            // gone.
            val result = PhotoExportManager.queueState.value.firstOrNull { it.id == path }
            AppLogger.logConnection("transfer", "重试导出结束 task=${row.name} status=${result?.status}")
        } finally {
            // Runs after success, after the cancelled early return and after exceptions alike.
            finishRetry(appContext, path, disconnect = connected)
        }
    }

    // ---- internals ----

    private fun finishRetry(appContext: Context, path: String, disconnect: Boolean) {
        synchronized(PhotoExportManager.lock) {
            PhotoExportManager.retriedIds.remove(path)
        }
        if (disconnect) {
            ConnectionRegistry.instance.setActive(false)
        }
        val queue = PhotoExportManager.queueState.value
        // Stops the foreground service only when no queued task is Running, which includes an
        // empty queue.
        if (queue.isEmpty() || queue.none { it.status == ExportTaskStatus.Running }) {
            PhotoExportForegroundService.stop(appContext, false)
        }
    }
}
