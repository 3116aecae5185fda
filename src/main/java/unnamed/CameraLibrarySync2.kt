/*
 * Consumes each list emitted by source and merges it into the current list. When the merge changes
 * anything, it publishes the new list, re-enables auto-load and posts a status message. With
 * showProgress set, only the running counter grows, by the number of added entries; otherwise the
 * count and thumbnails are refreshed from the merged list.
 */
package unnamed

import android.content.Context

class CameraLibrarySync2(
    val source: fh<List<Any?>>,
    val context: Context,
    val showProgress: Boolean,
    val currentList: cw0<List<Any?>>,
    val cameraRepository: v21,
    val totalCount: cw0<Int>,
    val statusState: cw0<Boolean>,
    val countState: cw0<Int>,
    val selection: cw0<Any?>,
    val thumbnails: cw0<Any?>,
    val progress: cw0<Any?>,
    val messageState: cw0<LoadedState?>,
) {
    suspend fun execute() {
        for (list in source) {
            val mergedList = mergeLists(currentList.value, list, CameraStore.optionsFor(context.applicationContext), false)
            // Emissions that merge to an equal list are skipped, so repeats cause no state writes.
            if (mergedList != currentList.value) {
                // The diff is taken before the old list is replaced; taken afterwards, it would
                // find nothing added.
                val diff = diffLists(currentList.value, mergedList)
                currentList.value = mergedList
                if (showProgress) {
                    // only the counter moves while syncing; thumbnails are not loaded here
                    incrementCounter(cameraRepository, totalCount, diff.added.size)
                }
                setAutoLoadEnabled(statusState, true)
                if (!showProgress) {
                    countState.value = mergedList.size
                    loadThumbnails(selection, thumbnails, progress, mergedList, false)
                }
                messageState.value = LoadedState(
                    if (showProgress) "正在同步相机图库…" else StringFormatter.format(mergedList.size, "已加载 ", " 个相机文件，继续加载…")
                )
            }
        }
    }
}
