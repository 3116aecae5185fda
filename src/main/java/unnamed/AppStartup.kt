package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Starts the app's startup work (AppStartupCoroutine.kt) when the activity is created: leftover
 * exports cancelled (kind 3), the WebView warm-up (kind 1) and the GPS tracking service with its
 * periodic check (kind 2); cancel the returned job when the activity goes. The camera detection
 * (kind 0's detect step) is the Connect page's search, which runs it when the page first shows.
 */
object AppStartup {
    @JvmStatic
    fun launch(context: Context): Job {
        val job = SupervisorJob()
        val scope = CoroutineScope(job + Dispatchers.Main)
        for (kind in intArrayOf(3, 1, 2)) {
            scope.launch { appStartupCoroutine(kind, context) }
        }
        return job
    }
}
