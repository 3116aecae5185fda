/*
 * Queues selected camera media for export into the device gallery, keeps one TransferTask row per
 * file in a shared StateFlow, and mirrors that list in an ongoing progress notification.
 * enqueueExports and retryExport build rows, record photos in pendingTasks under lock, and launch
 * runExportQueue on an IO scope; each new job joins the previous one so batches run one after
 * another. runExportQueue waits for the camera to go idle, marks the connection busy, picks a
 * transport through createExporter, and runs exportFile for each task under a semaphore.
 * exportFile sends throttled progress through updateTask and settles each row as done, cancelled
 * or failed. Cancellation is cooperative: each transport polls cancelledTaskIds.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.fan.cameratransfer.MainActivity
import com.fan.cameratransfer.PhotoExportForegroundService
import com.fan.cameratransfer.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlin.Unit
import kotlin.text.Regex
import unnamed.MediaUtils.lock as usbTransferLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

object PhotoExportManager {
    private const val PHOTO_EXPORT_PROGRESS_CHANNEL_ID = "photo_export_progress"
    private const val PHOTO_EXPORT_PROGRESS_NOTIFICATION_ID = 20260606
    private const val PHOTO_EXPORT_NOTIFICATION_REQUEST_CODE = 6102

    /**
     * SupervisorJob keeps one failed export job from cancelling the scope or its sibling jobs, and
     * Dispatchers.IO hosts the blocking network and USB transfers.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Monitor held by enqueueExports and retryExport while they change pendingTasks,
     * retriedTaskIds, cancelledTaskIds and exportJob.
     */
    val lock = Any()
    /**
     * Maps task id to its source photo in insertion order; runExportQueue silently skips any task
     * whose id is missing here.
     */
    @JvmField val pendingTasks = linkedMapOf<String, SamplePhoto>()
    private val cancelledTaskIds = mutableSetOf<String>()
    /**
     * The same set object as cancelledTaskIds; an id added here makes a queued task be skipped and
     * a running transport abort at its next cancel check.
     */
    @JvmField val cancelledIds = cancelledTaskIds
    private val retriedTaskIds = mutableSetOf<String>()
    /**
     * The same set as retriedTaskIds; no code here removes ids from it, so each task can be
     * retried at most once.
     */
    val retriedIds = retriedTaskIds
    /**
     * Most recently launched export job; new jobs join the job they replace, so exports run in
     * launch order.
     */
    var exportJob: Job? = null

    private val _queue = MutableStateFlow<List<TransferTask>>(emptyList())
    val queue: StateFlow<List<TransferTask>> = _queue.asStateFlow()
    /**
     * Hands Java callers the mutable flow itself, while queue is the read-only view.
     */
    @JvmField val queueState = _queue
// Builds per-export transfer/progress state for each selected media item.

    @JvmStatic fun enqueueExports(context: Context, photos: List<SamplePhoto>) {
        val appContext = context.applicationContext
        requestNotificationPermission(context)
        createNotificationChannel(appContext)
        // distinctBy keeps the first photo for each name, so two files with the same name export
        // only once.
        val photoList = photos.distinctBy { it.name }
            .filter { canExportDirectly(it) }

        // The placeholder error row replaces the whole queue, so rows from earlier exports
        // disappear.
        if (photoList.isEmpty()) {
            _queue.value = listOf(
                TransferTask(
                    name = "暂无可导出文件",
                    detail = "请先连接相机并重新读取图库",
                    progress = 0f,
                    status = TaskStatus.Error,
                    statusLabel = "失败",
                    id = UUID.randomUUID().toString()
                )
            )
            cancelProgressNotification(appContext)
            return
        }
        val endpoint = ConnectionRegistry.current
        // Without a connected camera every photo is shown as a failed row and no job is launched.
        if (endpoint == null) {
            _queue.value = photoList.map { photo ->
                TransferTask(
                    name = photo.name,
                    detail = "请先连接相机后再导出",
                    progress = 0f,
                    status = TaskStatus.Error,
                    statusLabel = "失败",
                    id = UUID.randomUUID().toString()
                )
            }
            cancelProgressNotification(appContext)
            return
        }

        // Ids are made before taking the lock so that each row and its pendingTasks entry share
        // one id.
        val tasksWithPhotos = photoList.map { photo ->
            UUID.randomUUID().toString() to photo
        }

        synchronized(lock) {
            val currentQueue = _queue.value
            // Appends only while a job is still active and rows are visible; otherwise the old
            // queue is replaced.
            val shouldAppend = exportJob?.isActive == true && currentQueue.isNotEmpty()
            val tasks = tasksWithPhotos.map { (id, photo) ->
                TransferTask(
                    name = photo.name,
                    detail = "${extensionLabel(photo)} · ${formatFileSize(photo.sizeBytes)} · 等待导出",
                    progress = 0f,
                    status = TaskStatus.Running,
                    statusLabel = "等待",
                    id = id
                )
            }

            // New rows go to the end and the new job joins the running one first, so this batch
            // starts only after it. cancelledTaskIds is kept, so earlier cancellations still
            // apply.
            if (shouldAppend) {
                tasksWithPhotos.forEach { (id, photo) ->
                    pendingTasks[id] = photo
                }
                _queue.update { it + tasks }
                AppLogger.log("transfer", "追加导出任务 count=${tasks.size} waitingForRunning=true")
                val previousJob = exportJob
                exportJob = scope.launch {
                    previousJob?.join()
                    runExportQueue(appContext, endpoint, tasks)
                }
            } else {
                // A fresh queue drops leftover photos and cancellation marks; retriedTaskIds is
                // left unchanged.
                pendingTasks.clear()
                pendingTasks.putAll(tasksWithPhotos)
                cancelledTaskIds.clear()
                _queue.value = tasks
                AppLogger.log("transfer", "创建导出队列 count=${tasks.size}")

                exportJob = scope.launch {
                    runExportQueue(appContext, endpoint, tasks)
                }
            }
        }
    }

    /**
     * Resolves the photo from pendingTasks first, then by the row's name among photos, and returns
     * without change if the row or the photo can't be found.
     */
    @JvmStatic fun retryExport(context: Context, taskId: String, photos: List<SamplePhoto>) {
        val task = _queue.value.find { it.id == taskId } ?: return
        val photo = pendingTasks[taskId]
            ?: photos.firstOrNull { it.name == task.name }
            ?: return
        val endpoint = ConnectionRegistry.current
        // Marks the row failed and records no retry, so the user can try again once connected.
        if (endpoint == null) {
            updateTask(taskId) {
                it.copy(
                    status = TaskStatus.Error,
                    statusLabel = "失败",
                    detail = "请先连接相机后再导出"
                )
            }
            return
        }
        requestNotificationPermission(context)
        val appContext = context.applicationContext
        createNotificationChannel(appContext)
        // The return inside synchronized leaves retryExport, because synchronized is inline. A
        // retry is ignored if this id was already retried or the row is still Running; otherwise
        // the current exportJob is handed back so the retry can chain after it.
        val previousJob = synchronized(lock) {
            if (taskId in retriedTaskIds || task.status == TaskStatus.Running) {
                AppLogger.log("transfer", "忽略重复重试 task=${task.name} status=${task.status}")
                return
            }
            retriedTaskIds.add(taskId)
            pendingTasks[taskId] = photo
            exportJob
        }

        updateTask(taskId) {
            it.copy(
                statusLabel = "等待",
                status = TaskStatus.Running,
                progress = 0f,
                detail = "${extensionLabel(photo)} · ${formatFileSize(photo.sizeBytes)} · 等待重试"
            )
        }

        // Built from the snapshot taken before updateTask; runExportQueue and exportFile only read
        // its id and name.
        val runningTask = task.copy(
            progress = 0f,
            status = TaskStatus.Running,
            statusLabel = "等待"
        )
        PhotoExportForegroundService.start(context.applicationContext)
        val newJob = scope.launch {
            previousJob?.join()
            runExportQueue(appContext, endpoint, listOf(runningTask))
        }
        // Replaces exportJob only if no other call changed it meanwhile, so a newer job launched
        // in between stays tracked.
        synchronized(lock) {
            if (exportJob === previousJob) exportJob = newJob
        }
    }

    /**
     * Suspends until every task in this batch has finished or been skipped, then reports the
     * tallies and stops the foreground service if no rows are still Running.
     */
    private suspend fun runExportQueue(
        context: Context,
        endpoint: CacheRequest,
        tasks: List<TransferTask>
    ) {
        if (tasks.isEmpty()) return

        PhotoExportForegroundService.start(context)
        // Camera API transports (HTTP) get three parallel transfers, every other transport one.
        // Example: 7 tasks at parallelism 3 start 3 transfers; each remaining task starts as a
        // permit frees.
        val parallelism = when (endpoint.model) {
            CameraProtocol.CanonCcapi, CameraProtocol.SonyRemoteApi -> 3
            else -> 1
        }
        AppLogger.log(
            "transfer",
            "开始导出队列 count=${tasks.size} parallelism=$parallelism source=${endpoint.model} target=${endpoint.host}:${endpoint.port}"
        )
        // Passes the first task's id so that row can show the wait for the camera.
        waitForCameraIdle(context, tasks.firstOrNull()?.id)
        // Busy is set only after the idle wait and is cleared in finally even if an export throws.
        ConnectionRegistry.setBusy(true)
        try {
            val exportPlan = createExporter(context, endpoint)
            // coroutineScope returns only after every launched child finishes, so the tallies
            // below see final states.
            coroutineScope {
                // At most `parallelism` files are exported at the same time.
                val semaphore = Semaphore(parallelism)
                tasks.forEachIndexed { index, task ->
                    launch {
                        semaphore.withPermit {
                            // A task with no stored photo is skipped and its row is left
                            // unchanged.
                            val photo = pendingTasks[task.id] ?: return@withPermit
                            // A task cancelled before its turn is marked failed at zero progress
                            // without touching the camera.
                            if (task.id in cancelledTaskIds) {
                                updateTask(task.id) { t ->
                                    t.copy(progress = 0f, status = TaskStatus.Error, statusLabel = "失败")
                                }
                                AppLogger.log("transfer", "跳过已取消导出 task=${task.name} index=${index + 1}")
                                return@withPermit
                            }
                            // Numbering is within this batch, not within the whole visible queue.
                            val fileIndex = index + 1
                            val totalFiles = tasks.size
                            exportFile(context, exportPlan, photo.toFileInfo(), task, fileIndex, totalFiles)
                        }
                    }
                }
            }

            // With no rows still Running this call cancels the notification.
            updateProgressNotification(context)
            val runningCount = _queue.value.count { it.status == TaskStatus.Running }
            val doneCount = _queue.value.count { it.status == TaskStatus.Done }
            val errorCount = _queue.value.count { it.status == TaskStatus.Error }
            AppLogger.log(
                "transfer",
                "导出队列结束 running=$runningCount done=$doneCount error=$errorCount"
            )
        } finally {
            ConnectionRegistry.setBusy(false)
            // Rows appended for a chained batch stay Running while they wait, so the service keeps
            // running until the last batch ends.
            if (_queue.value.none { it.status == TaskStatus.Running }) {
                PhotoExportForegroundService.stop(context, false)
            }
        }
    }

    /**
     * Returns at once when the camera isn't busy; otherwise polls every 180 ms and gives up after
     * 45 s, exporting anyway. Example: a 1 s busy period takes about six polls.
     */
    suspend fun waitForCameraIdle(context: Context, firstTaskId: String?) {
        if (!ConnectionRegistry.busyState.value) return
        val startedAt = System.currentTimeMillis()
        firstTaskId?.let { taskId ->
            updateTask(taskId) { it.copy(statusLabel = "等待", detail = "等待相机完成文件操作") }
            updateProgressNotification(context)
        }
        AppLogger.log("transfer", "等待相机文件操作空闲后再开始导出")
        while (ConnectionRegistry.busyState.value) {
            if (System.currentTimeMillis() - startedAt >= 45_000) {
                AppLogger.log("transfer", "等待相机文件操作空闲超时，继续尝试导出")
                return
            }
            delay(180)
        }
        AppLogger.log("transfer", "相机文件操作已空闲，开始导出")
    }

    /**
     * USB PTP is checked first, whatever the model; then the two camera API models use HTTP; every
     * other endpoint gets an ObjectDownloader bound to the network reaching the host. Exactly one
     * field of the returned plan is set.
     */
    fun createExporter(context: Context, endpoint: CacheRequest): ExportPlan {
        val target = endpoint.host
        val port = endpoint.port
        if (endpoint.connectionType == ConnectionType.Usb &&
            endpoint.captureProtocol == CaptureProtocol.UsbPtp
        ) {
            AppLogger.log("transfer-usb", "使用 USB PTP 导出 camera=${endpoint.name} id=${endpoint.id}")
            return ExportPlan(
                usbTarget = UsbExportTarget(
                    context.applicationContext,
                    endpoint
                )
            )
        }
        if (endpoint.model == CameraProtocol.CanonCcapi || endpoint.model == CameraProtocol.SonyRemoteApi) {
            AppLogger.log("transfer-http", "使用 HTTP 导出 source=${endpoint.model} target=$target:$port")
            return ExportPlan(httpExporter = HttpMediaExporter(context))
        }
        val network = CameraScanner(context).networkForHost(target)
        return ExportPlan(
            client = ObjectDownloader(
                context,
                target,
                port,
                network
            )
        )
    }

    /**
     * Blocks for the whole transfer, including one automatic retry on the object downloader path.
     */
    @JvmStatic fun exportFile(
        context: Context,
        plan: ExportPlan,
        fileInfo: MediaItem,
        task: TransferTask,
        index: Int,
        totalFiles: Int
    ) {
        // Average speed below is measured from here, so connection time lowers the reported rate.
        val startedAt = System.currentTimeMillis()
        updateTask(task.id) {
            it.copy(statusLabel = "进行中", progress = 0.01f, detail = "正在连接相机")
        }
        updateProgressNotification(context)
        AppLogger.log(
            "transfer",
            "开始导出文件 $index/$totalFiles name=${fileInfo.name} size=${fileInfo.sizeBytes} handle=${fileInfo.handle} storage=${fileInfo.storageId}"
        )
        // Time of the last applied progress update, read and written by the callback below.
        val lastUpdateAt = AtomicLong(0L)
        // Throttles to one update per 150 ms, but an unknown total or a finished transfer always
        // updates. Example: a call 100 ms after the last update with bytes still left is dropped.
        val progressUpdater = { transferred: Long, total: Long ->
            val now = System.currentTimeMillis()
            if (now - lastUpdateAt.get() > 150 || total <= 0L || transferred >= total) {
                lastUpdateAt.set(now)
                // The leading speed segment is picked up by the progress notification.
                val bytesPerSecond = transferred * 1000 / (now - startedAt).coerceAtLeast(1L)
                updateTask(task.id) {
                    it.copy(
                        progress = if (total > 0L) (transferred.toFloat() / total).coerceIn(0f, 1f) else 0f,
                        statusLabel = "进行中",
                        detail = "${formatFileSize(bytesPerSecond)}/s · ${formatFileSize(transferred)} / ${formatFileSize(total)}"
                    )
                }
                updateProgressNotification(context)
            }
        }
        // The first non-null plan field decides the transport: httpExporter, then usbTarget, then
        // client.
        val exportResult = when {
            plan.httpExporter != null -> exportHttp(
                plan.httpExporter,
                fileInfo,
                progressUpdater
            ) { task.id in cancelledTaskIds }
            plan.usbTarget != null -> {
                exportUsbFile(plan.usbTarget, fileInfo, progressUpdater) { task.id in cancelledTaskIds }
            }
            else -> {
                // createExporter sets client whenever it sets neither of the other fields.
                val client = plan.client!!
                val elapsed = System.currentTimeMillis()
                val endpointDesc = "${client.host}:${client.port}"
                AppLogger.log("transfer-download", "download start name=${fileInfo.name} size=${fileInfo.sizeBytes} host=$endpointDesc")
                val result = client.downloadObject(
                    fileInfo,
                    progressUpdater
                ) { task.id in cancelledTaskIds }
                // A successful or cancelled download is returned as is; any other failure gets
                // exactly one second attempt with the same callbacks. totalMs counts both attempts
                // from the first start.
                if (result.success || result.error == "已取消导出" || task.id in cancelledTaskIds) {
                    val duration = System.currentTimeMillis() - elapsed
                    AppLogger.log(
                        "transfer-download",
                        "download end name=${fileInfo.name} success=${result.success} error=${result.error.orEmpty()} totalMs=$duration avgSpeed=${ObjectDownloader.formatSpeed(fileInfo.sizeBytes, duration)}"
                    )
                    result
                } else {
                    AppLogger.log(
                        "transfer-download",
                        "download retry name=${fileInfo.name} firstError=${result.error.orEmpty()}"
                    )
                    val retryResult = client.downloadObject(
                        fileInfo,
                        progressUpdater
                    ) { task.id in cancelledTaskIds }
                    val duration = System.currentTimeMillis() - elapsed
                    AppLogger.log(
                        "transfer-download",
                        "download end name=${fileInfo.name} success=${retryResult.success} error=${retryResult.error.orEmpty()} totalMs=$duration avgSpeed=${ObjectDownloader.formatSpeed(fileInfo.sizeBytes, duration)}"
                    )
                    retryResult
                }
            }
        }
        val errorMsg = exportResult.error
        // Cancellation wins: a cancelled task is shown as cancelled even if the transport reported
        // success.
        if (task.id in cancelledTaskIds || errorMsg == "已取消导出") {
            updateTask(task.id) { it.copy(status = TaskStatus.Error, statusLabel = "失败", detail = "已取消导出") }
            updateProgressNotification(context)
        } else if (exportResult.success) {
            AppLogger.log("transfer", "导出成功 name=${fileInfo.name} uri=${exportResult.storedUri.orEmpty()}")
            updateTask(task.id) {
                it.copy(
                    progress = 1f,
                    status = TaskStatus.Done,
                    statusLabel = "完成",
                    detail = "保存到相册"
                )
            }
            updateProgressNotification(context)
        } else {
            // Read before the row is overwritten so the log records where the transfer stopped.
            val progressValue = _queue.value.firstOrNull { it.id == task.id }?.progress
            AppLogger.log("transfer", "导出失败 name=${fileInfo.name} error=${errorMsg.orEmpty()} progress=${progressValue}")
            updateTask(task.id) {
                // Failed rows keep their last progress and get the retry label that retryExport
                // acts on.
                it.copy(status = TaskStatus.Error, statusLabel = "重试", detail = errorMsg ?: "导出失败，请重试")
            }
            updateProgressNotification(context)
        }
    }

    /**
     * Copies one object over USB PTP into a cache file, then into the gallery; the cache file is
     * deleted in finally on every path.
     */
    private fun exportUsbFile(
        target: UsbExportTarget,
        fileInfo: MediaItem,
        onProgress: (Long, Long) -> Unit,
        shouldCancel: () -> Boolean
    ): ExportedMediaResult {
        val error = "USB 相机已断开，请重新连接"

        // The device is looked up before locking, so an unplugged camera fails without waiting for
        // other USB work.
        val device = MediaUtils.findUsbDevice(target.context, target.endpoint)
            ?: return ExportedMediaResult(false, null, error)
        val file = File(target.context.cacheDir, "deskimage_usb_export_${fileInfo.handle}_${MediaUtils.sanitizeFileName(fileInfo.name)}")
        // The shared MediaUtils lock allows one USB transfer at a time across callers; lock() runs
        // before try so unlock only follows a successful lock.
        usbTransferLock.lock()
        try {
            // use closes the PTP connection on every path, and any exception turns into a generic
            // failure result.
            return try {
                (PtpUsbConnection(target.context, device)).use { connection ->
                    if (!connection.open()) return@use ExportedMediaResult(false, null, "USB PTP 会话打开失败")
                    val readResult = connection.receiveObject(
                        fileInfo.handle,
                        file,
                        onProgress,
                        shouldCancel
                    )
                    // Checked after receiving so a partly read file is never saved.
                    if (shouldCancel()) return@use ExportedMediaResult(false, null, "已取消导出")
                    // An empty file counts as a failure even when the read reported success.
                    if (!readResult.success || file.length() <= 0L) {
                        return@use ExportedMediaResult(false, null, "USB 文件读取失败")
                    }
                    val uri = MediaUtils.saveToMediaStore(target.context, file, fileInfo)
                    file.delete()
                    if (uri == null) {
                        ExportedMediaResult(false, null, "保存失败，请检查存储空间")
                    } else {
                        ExportedMediaResult(true, uri, null)
                    }
                }
            } catch (_: Exception) {
                ExportedMediaResult(false, null, "USB 导出失败，请重新连接后重试")
            }
        } finally {
            runCatching { file.delete() }
            usbTransferLock.unlock()
        }
    }

    /**
     * Streams a camera HTTP URL into a cache file, then saves it with the exporter; every exit
     * path deletes the temp file.
     */
    private fun exportHttp(
        exporter: HttpMediaExporter,
        fileInfo: MediaItem,
        onProgress: (Long, Long) -> Unit,
        shouldCancel: () -> Boolean
    ): ExportedMediaResult {
        val name = fileInfo.name
        val remoteUrl = fileInfo.remoteUrl
        if (remoteUrl.isNullOrBlank() || !remoteUrl.startsWith("http://") && !remoteUrl.startsWith("https://")) {
            return ExportedMediaResult(false, null, "该文件暂不支持直接导出，请尝试 PTP/IP 连接方式")
        }

        AppLogger.log("transfer-http", "download start name=${name} url=${remoteUrl.take(96)}")
        // Characters outside [A-Za-z0-9._-] become underscores; example: "IMG 01.JPG" becomes
        // "IMG_01.JPG". The timestamp prefix keeps parallel downloads from sharing a file.
        val tempFile = File(
            exporter.context.cacheDir,
            "deskimage_http_export_${System.currentTimeMillis()}_${name.replace(Regex("[^A-Za-z0-9._-]"), "_")}"
        )
        return try {
            val url = URL(remoteUrl)
            // Opens through the exporter's Network when it has one, so the request goes out on
            // that network instead of the default route.
            val connection = (exporter.network?.openConnection(url) ?: url.openConnection()) as HttpURLConnection
            connection.connectTimeout = 12_000
            // Read timeout: 10 min for local or video files, 5 min above 80 MiB, otherwise 3 min.
            // Example: a 100 MiB photo gets 300,000 ms.
            val readTimeout = when {
                fileInfo.isLocal || ObjectDownloader.isVideoFile(fileInfo.name) -> 600_000
                fileInfo.sizeBytes > 80 * 1024 * 1024L -> 300_000
                else -> 180_000
            }
            connection.readTimeout = readTimeout
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "*/*")
            // Reading responseCode sends the request and waits for the status line.
            val code = connection.responseCode
            if (code !in 200..299) {
                connection.disconnect()
                tempFile.delete()
                AppLogger.log("transfer-http", "download http error name=${name} code=${code}")
                return ExportedMediaResult(false, null, "相机返回 $code，导出失败")
            }
            // Uses Content-Length when the server sends a positive one, otherwise the catalogue
            // size.
            val expectedBytes = connection.contentLengthLong.takeIf { it > 0L } ?: fileInfo.sizeBytes
            var copied = 0L
            connection.inputStream.buffered(512 * 1024).use { input ->
                tempFile.outputStream().buffered(512 * 1024).use { output ->
                    val buffer = ByteArray(512 * 1024)
                    while (true) {
                        // Checked before each read; returning here still closes both streams
                        // through use.
                        if (shouldCancel()) {
                            tempFile.delete()
                            connection.disconnect()
                            return ExportedMediaResult(false, null, "已取消导出")
                        }
                        val readLen = input.read(buffer)
                        if (readLen < 0) break
                        output.write(buffer, 0, readLen)
                        copied += readLen
                        // Calls touch on the shared registry after every chunk.
                        ConnectionRegistry.instance.touch()
                        // With no known size the total equals the bytes copied, so progress reads
                        // 100% while streaming.
                        onProgress(copied, if (expectedBytes > 0L) expectedBytes else copied)
                    }
                    output.flush()
                }
            }
            connection.disconnect()
            if (copied <= 0L) {
                tempFile.delete()
                return ExportedMediaResult(false, null, "相机返回空文件，请重试")
            }
            // Saves with the byte count actually received rather than the catalogue size.
            val savedUri = exporter.saveToGallery(tempFile, fileInfo.copy(sizeBytes = copied))
            tempFile.delete()
            if (savedUri == null) {
                ExportedMediaResult(false, null, "保存失败，请检查存储空间")
            } else {
                AppLogger.log("transfer-http", "download success name=$name bytes=$copied uri=$savedUri")
                ExportedMediaResult(true, savedUri, null)
            }
        } catch (error: Exception) {
            // Any failure, such as a malformed URL, timeout or stream error, deletes the partial
            // file and returns one generic message.
            tempFile.delete()
            AppLogger.log("transfer-http", "download exception name=${name} type=${error.javaClass.simpleName} message=${error.message.orEmpty()}")
            ExportedMediaResult(false, null, "HTTP 导出失败，请保持相机连接后重试")
        }
    }

    /**
     * Carries what exportUsbFile needs to find the USB device and open a PTP session.
     */
    data class UsbExportTarget(
        val context: Context,
        val endpoint: CacheRequest
    )

    /**
     * createExporter fills exactly one field; exportFile dispatches on whichever is non-null.
     */
    data class ExportPlan(
        val httpExporter: HttpMediaExporter? = null,
        val client: ObjectDownloader? = null,
        val usbTarget: UsbExportTarget? = null
    )

    /**
     * Creating a channel whose id already exists only updates it, so the call on each enqueue
     * doesn't add channels.
     */
    private fun createNotificationChannel(context: Context) {
        val channel = NotificationChannel(
            PHOTO_EXPORT_PROGRESS_CHANNEL_ID,
            "照片导出进度",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "显示相机照片导出的真实传输进度"
            setShowBadge(false)
        }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            ?.createNotificationChannel(channel)
    }

    /**
     * Acts only on Android 13 and above and only when given an Activity; with an application
     * context it does nothing. Exports continue whether or not permission is granted.
     */
    private fun requestNotificationPermission(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val activity = context as? Activity ?: return
            if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                activity.requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    PHOTO_EXPORT_NOTIFICATION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Percent is the mean progress over all rows, including done and failed ones, clamped to
     * 1..99. Example: rows at 1, 1, 0.5 and 0 give 2.5 / 4 = 62%. Speed comes from the first
     * Running row's detail before " · ", used only if it ends in "/s", so waiting rows add none.
     */
    @JvmStatic fun updateProgressNotification(context: Context) {
        val tasks = _queue.value
        if (tasks.isEmpty()) {
            cancelProgressNotification(context)
            return
        }
        val runningTasks = tasks.filter { it.status == TaskStatus.Running }
        if (runningTasks.isEmpty()) {
            cancelProgressNotification(context)
            return
        }
        val finishedCount = tasks.count { it.status == TaskStatus.Done }
        val totalProgress = tasks.sumOf { it.progress.toDouble().coerceIn(0.0, 1.0) }
        val progress = ((totalProgress / tasks.size) * 100).toInt().coerceIn(1, 99)
        val speedText = runningTasks.firstOrNull()?.detail
            ?.substringBefore(" · ", "")
            ?.takeIf { it.endsWith("/s") }
        val text = buildString {
            append("总进度 $progress% · $finishedCount/${tasks.size} 已完成")
            if (!speedText.isNullOrBlank()) append(" · ").append(speedText)
        }

        // Without the permission nothing is posted and any earlier notification is left as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Tapping reopens MainActivity, reusing an existing instance on top instead of stacking a
        // new one.
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(
            context,
            PHOTO_EXPORT_PROGRESS_CHANNEL_ID
        ).apply {
            setSmallIcon(R.drawable.ic_notification_export)
            setContentTitle("正在导出照片和视频")
            setContentText(text)
            setSubText("保持相机连接")
            setContentIntent(pendingIntent)
            // Ongoing keeps the notification from being swiped away; onlyAlertOnce keeps frequent
            // updates silent.
            setOngoing(true)
            setOnlyAlertOnce(true)
            setShowWhen(false)
            setPriority(NotificationCompat.PRIORITY_LOW)
            setCategory(NotificationCompat.CATEGORY_PROGRESS)
            setProgress(100, progress.coerceIn(0, 100), false)
        }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            ?.notify(PHOTO_EXPORT_PROGRESS_NOTIFICATION_ID, notification.build())
    }

    fun cancelProgressNotification(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            ?.cancel(PHOTO_EXPORT_PROGRESS_NOTIFICATION_ID)
    }

    /**
     * MutableStateFlow.update retries on contention, so transform may run more than once; an
     * unknown id leaves every row unchanged.
     */
    @JvmStatic fun updateTask(taskId: String, transform: (TransferTask) -> TransferTask) {
        _queue.update { tasks ->
            tasks.map { task ->
                if (task.id == taskId) transform(task) else task
            }
        }
    }

    private fun canExportDirectly(photo: SamplePhoto): Boolean {
        return true
    }

    /**
     * A blank format falls back to the name's extension, or "FILE" when the name has no dot.
     * Example: "a.cr3" gives "CR3".
     */
    @JvmStatic fun extensionLabel(photo: SamplePhoto): String {
        return when (photo.format.uppercase().takeUnless { it.isBlank() }) {
            null -> photo.name.substringAfterLast('.', "FILE").uppercase()
            else -> photo.format.uppercase()
        }
    }

    /**
     * Uses 1024-based units with the default locale's decimal mark. Example: 1,572,864 gives "1.5
     * MB", 1,536 gives "2 KB" and 900 gives "900 B".
     */
    @JvmStatic fun formatFileSize(bytes: Long): String {
        val kb = bytes / 1024.0
        val mb = kb / 1024.0
        val gb = mb / 1024.0
        return when {
            gb >= 1.0 -> String.format(Locale.getDefault(), "%.1f GB", gb)
            mb >= 1.0 -> String.format(Locale.getDefault(), "%.1f MB", mb)
            kb >= 1.0 -> String.format(Locale.getDefault(), "%.0f KB", kb)
            else -> "$bytes B"
        }
    }

    /**
     * handle and storageId must be non-null here, or the !! throws a NullPointerException;
     * thumbnailPath becomes localPath.
     */
    fun SamplePhoto.toFileInfo(): MediaItem {
        return MediaItem(
            sizeBytes = sizeBytes,
            name = name,
            format = format,
            dateInfo = dateTime,
            localPath = thumbnailPath,
            handle = handle!!,
            storageId = storageId!!,
            remoteUrl = remoteUrl,
            thumbnailRemoteUrl = thumbnailUrl
        )
    }
}
