/*
 * Builds a suspend block that loads the camera file list for sourceKey into a set of Compose state
 * holders, keeping a status message current as it goes. It stops early when refresh is skipped or
 * an export is running, reuses the shown list when it already belongs to sourceKey and no forced
 * sync is pending, and otherwise tries ImageQueue's cached result before scanning on the IO
 * dispatcher. A sync is forced when either version counter has run ahead of its loaded copy, and
 * the cache and scan paths both copy the counters into the loaded copies. A successful scan
 * replaces the list, counts, group counts and selection, while a failed one clears the list only
 * when it was not a background sync.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Unit

/**
 * The returned lambda is labelled sync, so each early return leaves only this block.
 */
internal fun cameraLibrarySync(
    skipRefresh: Boolean,
    isExporting: Boolean,
    sourceKey: String,
    context: Context,
    statusMessage: MutableState<Any>,
    migrateSourceDomain: MutableIntState,
    loadedMediaVersion: MutableIntState,
    mediaVersion: MutableState<Int>,
    loadedIncrementalCount: MutableIntState,
    cameraFolderName: MutableState<String?>,
    cameraFiles: MutableState<List<SamplePhoto>>,
    gallerySnapshot: MutableState<Int?>,
    todayPrefs: MutableState<Int?>,
    yesterdayPrefs: MutableState<Int?>,
    deleteTargetIds: MutableState<Int?>,
    importJob: MutableState<Boolean>,
    selectedTotalCount: MutableState<Int?>,
    selectedIds: MutableState<Set<Any?>>,
    isSyncing: MutableState<Boolean>,
    syncNotice: MutableState<Any?>,
    newFileCount: MutableIntState,
    newFileNotice: MutableState<Any?>,
    scrollRequest: MutableState<Any?>,
    forcedSyncCount: MutableIntState,
): suspend CoroutineScope.() -> Unit = sync@{
    if (skipRefresh) return@sync
    if (isExporting) {
        statusMessage.value = LoadedState("正在导出，暂不刷新相机图库")
        return@sync
    }
    // A refresh request or a media change newer than the last handled one forces a full sync
    val forceSync = migrateSourceDomain.intValue > loadedMediaVersion.intValue ||
        mediaVersion.value > loadedIncrementalCount.intValue
    if (cameraFolderName.value == sourceKey && cameraFiles.value.isNotEmpty() && !forceSync) {
        // The final count from deleteTargetIds appears only once all three group counts are set;
        // otherwise the message reports the size loaded so far, for example 120 files while more
        // are still loading.
        val msg = if (gallerySnapshot.value != null && todayPrefs.value != null && yesterdayPrefs.value != null) {
            "共 ${deleteTargetIds.value ?: cameraFiles.value.size} 个相机文件"
        } else {
            "已加载 ${cameraFiles.value.size} 个相机文件，继续加载…"
        }
        statusMessage.value = LoadedState(msg)
        return@sync
    }
    if (!forceSync) {
        // The cache is consulted only when no sync is forced, so a pending refresh always goes
        // through a scan.
        val cached = ImageQueue.cached(context.applicationContext)
        if (cached != null) {
            val hasMore = cached.hasMore
            val files = cached.photos
            cameraFiles.value = files
            applyHasMore(importJob, hasMore)
            deleteTargetIds.value = files.size
            selectedTotalCount.value = cached.totalMediaCount
            applyGroupCounts(gallerySnapshot, todayPrefs, yesterdayPrefs, files, !hasMore)
            cameraFolderName.value = sourceKey
            // Marking both versions as handled keeps the next run from forcing a sync unless a
            // counter advances again.
            loadedMediaVersion.intValue = migrateSourceDomain.intValue
            loadedIncrementalCount.intValue = mediaVersion.value
            // Selected ids no longer present are dropped; for example, a selection of {1, 5}
            // against files with ids {1, 2} leaves {1}.
            selectedIds.value = selectedIds.value.intersect(files.map { it.id }.toSet())
            statusMessage.value = LoadedState(
                if (hasMore) "已加载 ${files.size} 个相机文件，继续加载…" else cached.message
            )
            return@sync
        }
    }
    val previousFiles = cameraFiles.value
    val previousTotal = selectedTotalCount.value
    // Keep showing the current files while a forced sync runs in the background
    val syncing = forceSync && previousFiles.isNotEmpty()
    isSyncing.value = syncing
    syncNotice.value = null
    if (syncing) {
        statusMessage.value = LoadedState("正在同步相机图库…")
    } else {
        // A full load clears every count and group total, so the UI shows a loading state rather
        // than stale numbers.
        statusMessage.value = LoadingState
        applyHasMore(importJob, false)
        deleteTargetIds.value = null
        selectedTotalCount.value = null
        gallerySnapshot.value = null
        todayPrefs.value = null
        yesterdayPrefs.value = null
    }
    val result = withContext(Dispatchers.IO) {
        ImageQueue.scan(context, forceSync, cameraFiles.value)
    }
    // The versions are recorded whether or not the scan succeeds, so a failed forced sync is not
    // retried until a counter moves again.
    loadedMediaVersion.intValue = migrateSourceDomain.intValue
    loadedIncrementalCount.intValue = mediaVersion.value
    val hasMore = result.hasMore
    val files = result.photos
    if (result.success) {
        val diff = diffCameraFiles(previousFiles, files)
        cameraFiles.value = files
        if (forceSync) {
            announceNewFiles(newFileCount, newFileNotice, diff.added.size)
        }
        if (forceSync) {
            scrollRequest.value = ScrollRequest(null, 3)
        }
        applyHasMore(importJob, hasMore)
        // While a background sync still has more to load, the earlier total is kept; for example,
        // 500 stays while only 200 are loaded, and 200 is used only if no total existed.
        deleteTargetIds.value = if (syncing && hasMore) deleteTargetIds.value ?: files.size else files.size
        selectedTotalCount.value = result.totalMediaCount ?: previousTotal
        // Group counts are left alone during an unfinished background sync, so the old groups stay
        // visible until the last batch arrives.
        if (!syncing || !hasMore) {
            applyGroupCounts(gallerySnapshot, todayPrefs, yesterdayPrefs, files, !hasMore)
        }
        // The syncing flag stays on only while a background sync has more to load.
        isSyncing.value = syncing && hasMore
        if (forceSync) {
            // Only completed forced syncs are counted here.
            forcedSyncCount.intValue++
        }
        cameraFolderName.value = sourceKey
        selectedIds.value = selectedIds.value.intersect(files.map { it.id }.toSet())
        statusMessage.value = LoadedState(
            if (isSyncing.value) {
                "正在同步相机图库…"
            } else if (hasMore) {
                "已加载 ${files.size} 个相机文件，继续加载…"
            } else {
                result.message
            }
        )
        return@sync
    }
    isSyncing.value = false
    // After a failed background sync the earlier files stay on screen, and only the status changes
    // to a failure.
    if (!syncing) {
        cameraFiles.value = files
        applyHasMore(importJob, false)
    }
    statusMessage.value = FailedState(result.message)
}
