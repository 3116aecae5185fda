/*
 * Runs one of four app startup or background jobs picked by an integer kind. Kind 0 runs camera
 * detection on the IO dispatcher and returns its result. Kind 1 warms up a WebView once, guarded
 * by the shared WebViewPrewarm.prewarmed flag. Kind 2 may start the GPS track service, then loops
 * forever re-running CameraRegistry initialization at the configured interval. Any other kind
 * cancels running photo exports in PhotoExportManager and stops their job, notification and
 * service; kinds 1 and 2 need a non-null context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fan.cameratransfer.GpsTrackForegroundService
import com.fan.cameratransfer.PhotoExportForegroundService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun appStartupCoroutine(coroutineKind: Int, context: Context?): Any? {
    return when (coroutineKind) {
        0 -> {
            val cameraConnector = CameraConnector(context)
            // Detection runs on Dispatchers.IO, and its result becomes the return value for kind
            // 0.
            withContext(Dispatchers.IO) {
                cameraDetect(cameraConnector, 3)
            }
        }
        1 -> {
            delay(500)
            val appContext = context!!
            // 预热 WebView；失败时清除标记，允许下次重试
            if (!WebViewPrewarm.prewarmed) {
                WebViewPrewarm.prewarmed = true
                val result = runCatching {
                    // The application context keeps the throwaway view from holding an Activity.
                    val view = WebView(appContext.applicationContext)
                    WebViewPrewarm.applyDefaultSettings(view)
                    view.webViewClient = WebViewClient()
                    view.loadDataWithBaseURL(
                        "https://webview.example/",
                        "<!doctype html><html><head><meta charset=\"utf-8\" /></head><body></body></html>",
                        "text/html", "utf-8", null
                    )
                    // The view exists only to warm up the WebView engine, so it is stopped and
                    // destroyed at once.
                    view.stopLoading()
                    view.destroy()
                }
                if (result.exceptionOrNull() != null) {
                    WebViewPrewarm.prewarmed = false
                }
            }
            Unit
        }
        2 -> {
            val appContext = context!!
            // 仅在开启 GPS 轨迹且有定位权限时启动后台服务
            if (appContext.applicationContext.getSharedPreferences("deskimage_settings", 0)
                    .getBoolean("gps_track_enabled", false)
                && (appContext.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
                        || appContext.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0)
            ) {
                appContext.startForegroundService(Intent(appContext, GpsTrackForegroundService::class.java))
            }
            // This never returns normally; it ends only when the coroutine is cancelled during
            // delay. The interval is re-read on every pass, so a config change applies on the next
            // wait.
            while (true) {
                CameraRegistry.ensureInitialized(appContext)
                val pollInterval: Long = CameraRegistry.config(appContext).intervalMillis
                delay(pollInterval)
            }
        }
        else -> {
            val running: TaskState = TaskState.Running
            val list3: List<ProgressRow> = PhotoExportManager.queueState.value
            val list4: ArrayList<ProgressRow> = ArrayList()
            for (progressRow in list3) {
                if (progressRow.state == running) {
                    list4.add(progressRow)
                }
            }
            // Ids of the rows that were Running in this snapshot are added to cancelledIds before
            // the job is cancelled.
            val list5: ArrayList<String> = ArrayList()
            for (progressRow2 in list4) {
                list5.add(progressRow2.id)
            }
            PhotoExportManager.cancelledIds.addAll(list5)
            // 把仍在运行的条目标为"已取消"
            PhotoExportManager.queueState.update { rows ->
                rows.map { progressRow ->
                    if (progressRow.state == running) {
                        // The progress floor keeps a row that never started visible, so 0.0
                        // becomes 0.01 while 0.4 stays 0.4.
                        progressRow.copy(
                            detail = "已取消导出",
                            progress = progressRow.progress.coerceAtLeast(0.01f),
                            status = TaskState.Error,
                            statusLabel = "已取消"
                        )
                    } else {
                        progressRow
                    }
                }
            }
            val job = PhotoExportManager.exportJob
            if (job != null) {
                job.cancel(null)
                // join waits for the cancelled job to finish before its reference and retriedIds
                // are cleared.
                job.join()
            }
            PhotoExportManager.exportJob = null
            PhotoExportManager.retriedIds.clear()
            ConnectionRegistry.instance.setActive(false)
            // With a null context the notification and service are left as they are.
            if (context != null) {
                PhotoExportManager.cancelProgressNotification(context)
                PhotoExportForegroundService.stop(context, true)
            }
            Unit
        }
    }
}
