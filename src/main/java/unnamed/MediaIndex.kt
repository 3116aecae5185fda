package unnamed

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * The media index of the connected camera (camera_media_index) as the index step keeps it: the last
 * index read in this process, keyed by the connection, and the local copies of its photos.
 */
object MediaIndex {
    /** The index read last (key and index); a call for the same connection and object count takes it. */
    @JvmStatic
    var lastIndex: IndexCacheEntry? = null

    /** The photos found on the phone: a photo's copy is the file of its name in its DeskImage folder. */
    @JvmField
    val localFiles = LocalFiles()

    /** Whether the index lists newest first (the stored gallery sort order). */
    @JvmStatic
    fun includeRaw(context: Context): Boolean = CameraStore.optionsFor(context)

    /** The index key of a connection: its transport, protocol, address and name. */
    @JvmStatic
    fun keyFor(session: CacheRequest): String = "${session.type}:${session.protocol}:${session.host}:${session.port}:${session.name}"

    /** The last index, as a result, when it is the current connection's and was taken for objectCount objects; else null. */
    @JvmStatic
    fun cachedFor(context: Context, objectCount: Int): Any? {
        val session = CameraSessions.currentSession ?: return null
        val entry = lastIndex?.takeIf { it.first == keyFor(session) && it.second.objectCount == objectCount } ?: return null
        return toResult(entry.second, includeRaw(context))
    }

    /** The index as a gallery result: its photos in the order asked (newest first or oldest first). */
    @JvmStatic
    fun toResult(data: MediaIndexData, newestFirst: Boolean): GalleryResult {
        val photos = l4.mergeMediaItems(emptyList<Any?>(), data.photos, newestFirst, true)
        return GalleryResult(photos, "共 ${photos.size} 个相机文件", true, false, data.objectCount, null)
    }

    /** Finds the phone's copies of camera photos. */
    class LocalFiles {
        /** The path of item's copy in the gallery's DeskImage folder (Pictures or Movies), or null; copies are found by name, whichever camera (storageKey) took them. */
        fun findPath(item: MediaItem, storageKey: String?): String? {
            val folder = MediaStoreHelper.relativePathFor(!item.isVideo(), item.isVideo())
            val file = File(Environment.getExternalStorageDirectory(), folder + "/" + item.name)
            return if (file.isFile) file.path else null
        }
    }
}
