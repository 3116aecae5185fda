package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel

/*
 * The camera gallery's list functions that the sync steps (cameraLibrarySync, CameraFileLoader,
 * CameraLibrarySync2) call: merging and diffing lists of SamplePhoto (a photo is known by its
 * name, as the export queue and the selection know it), paging and group counts, the new-file
 * notice and the thumbnail queue.
 */

/** A channel of the gallery's list batches under its short name. */
typealias fh<E> = Channel<E>

/** A photo's key in the gallery: its name (the selection and the export queue know photos by it). */
val SamplePhoto.id: String get() = name

/** The gallery's photo of a listed media item (no thumbnail yet). */
fun MediaItem.toSamplePhoto(): SamplePhoto = SamplePhoto(name, format, sizeBytes, handle, storageId, null, dateInfo, remoteUrl, thumbnailRemoteUrl)

/** The media item of a gallery photo, as the camera readers take it. */
fun SamplePhoto.toMediaItem(): MediaItem = with(PhotoExportManager) { toFileInfo() }

/** What a list gained against the one before it. */
class ListDiff(@JvmField val added: List<Any?>)

/** A request that the gallery list scrolls to index (null: the top); reason says why (3: a forced sync). */
class ScrollRequest(@JvmField val index: Int?, @JvmField val reason: Int)

/**
 * current and incoming as one list, each photo once (by name; a listed photo replaces the one
 * known), newest first or oldest first by capture date. replace: incoming is the whole list, so
 * photos missing from it are dropped.
 */
fun mergeLists(current: List<Any?>, incoming: List<Any?>, newestFirst: Boolean, replace: Boolean): List<Any?> {
    val byName = LinkedHashMap<String, Any?>()
    if (!replace) {
        current.forEach { byName[(it as SamplePhoto).id] = it }
    }
    incoming.forEach { byName[(it as SamplePhoto).id] = it }
    val byDate = compareBy<Any?> { (it as SamplePhoto).dateTime ?: "" }
    val merged = byName.values.sortedWith(if (newestFirst) byDate.reversed() else byDate)
    return if (merged == current) current else merged
}

/** The photos of next that previous does not hold (by name). */
fun diffLists(previous: List<Any?>, next: List<Any?>): ListDiff {
    val known = previous.mapTo(HashSet()) { (it as SamplePhoto).id }
    return ListDiff(next.filter { (it as SamplePhoto).id !in known })
}

/** [diffLists] under the name the library sync calls. */
fun diffCameraFiles(previous: List<SamplePhoto>, next: List<SamplePhoto>): ListDiff = diffLists(previous, next)

/** Whether the list loads its next page when its end shows. */
fun setAutoLoadEnabled(autoLoad: cw0<Boolean>, enabled: Boolean) {
    autoLoad.value = enabled
}

/** [setAutoLoadEnabled] under the name the library sync calls. */
fun applyHasMore(hasMore: MutableState<Boolean>, more: Boolean) {
    hasMore.value = more
}

/** Counts new files while a background sync runs: counter and total both move by added. */
fun incrementCounter(counter: v21, total: cw0<Int>, added: Int) {
    counter.h(counter.g() + added)
    total.value = (total.value ?: 0) + added
}

/** Raises the new-file notice when a sync found added files. */
fun announceNewFiles(newFileCount: MutableIntState, notice: MutableState<Any?>, added: Int) {
    if (added > 0) {
        newFileCount.intValue += added
        notice.value = "发现 $added 个新文件"
    }
}

/** The photo, video and RAW counts of the list, once it is complete (null while pages remain). */
fun applyGroupCounts(photos: MutableState<Int?>, videos: MutableState<Int?>, raws: MutableState<Int?>, files: List<Any?>, complete: Boolean) {
    val items = files.map { (it as SamplePhoto).toMediaItem() }
    photos.value = if (complete) items.count { !it.isVideo() && !it.isRaw() } else null
    videos.value = if (complete) items.count { it.isVideo() } else null
    raws.value = if (complete) items.count { it.isRaw() } else null
}

/**
 * Queues the thumbnails of files for loading: queue gets the photos that have none yet (the
 * thumbnail loader takes them from there), thumbnails keeps those of photos still listed (all of
 * them while more pages may come), and progress restarts at none loaded of the queue.
 */
fun loadThumbnails(queue: cw0<Any?>, thumbnails: cw0<Any?>, progress: cw0<Any?>, files: List<Any?>, complete: Boolean) {
    @Suppress("UNCHECKED_CAST")
    val loaded = (thumbnails.value as Map<String, String>?).orEmpty()
    val names = files.mapTo(HashSet()) { (it as SamplePhoto).id }
    thumbnails.value = if (complete) loaded.filterKeys { it in names } else loaded
    val waiting = files.filter { (it as SamplePhoto).id !in loaded }
    queue.value = waiting
    progress.value = 0 to waiting.size
}

/** The next page of the camera's list after cameraFiles (blocking; run it on the IO dispatcher). */
fun loadCameraDerivatives(cameraFiles: cw0<List<Any?>>, context: Context): GalleryResult = ImageQueue.scan(context, false, cameraFiles.value)

/** The list of a read under the names the sync steps read. */
@Suppress("UNCHECKED_CAST")
val GalleryResult.photos: List<SamplePhoto> get() = items as List<SamplePhoto>
val GalleryResult.files: List<SamplePhoto> get() = photos

/** The camera's media count of a read (when it gave one) under the names the sync steps read. */
val GalleryResult.totalMediaCount: Int? get() = totalCount
val GalleryResult.syncInfo: Int? get() = totalCount

/**
 * Loads the thumbnails of the queued photos one after another, each read on the IO dispatcher
 * through the connected camera's reader, into thumbnails (a photo's name to its cached file),
 * counting them in progress (loaded to queued).
 */
suspend fun fetchThumbnails(context: Context, queue: List<Any?>, thumbnails: cw0<Any?>, progress: cw0<Any?>) {
    val camera = ConnectionRegistry.current ?: return
    val app = context.applicationContext
    queue.forEachIndexed { index, photo ->
        photo as SamplePhoto
        val path = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { thumbnailOf(app, camera, photo.toMediaItem()) }
        if (path != null) {
            @Suppress("UNCHECKED_CAST")
            thumbnails.value = (thumbnails.value as Map<String, String>?).orEmpty() + (photo.id to path)
        }
        progress.value = (index + 1) to queue.size
    }
}

/** The cached thumbnail file of item on camera (blocking), through the reader of its connection; null when the camera gives none. */
fun thumbnailOf(context: Context, camera: CacheRequest, item: MediaItem): String? = try {
    when {
        camera.type == ConnectionType.Usb -> UsbPhotoSource(context, camera, 1).getThumbnailPath(item)
        camera.protocol == CameraProtocol.SonyRemoteApi || camera.protocol == CameraProtocol.CanonCcapi ->
            CameraGalleryClient(context, camera.host, camera.port, camera.protocol).thumbnailPath(item)
        else -> PtpGalleryReader(context, camera.host, camera.port, CameraScanner(context).networkForHost(camera.host), false, 0, 0, null, null, 992)
            .getThumbnailPath(item)
    }
} catch (e: Exception) {
    null
}

/** The viewer's picture of photo: the preview that PreviewFetcher (mode 1) fetches on the IO dispatcher goes into preview; null when there is none. */
suspend fun fetchPreview(context: Context, photo: SamplePhoto, preview: cw0<Any?>) {
    preview.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        try {
            PreviewFetcher(context, photo, null, 1).invoke(null, null)
        } catch (e: Exception) {
            null
        }
    }
}
