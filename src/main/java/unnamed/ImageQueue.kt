package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * The connected camera's media list as the gallery loads it: read through the camera's own reader
 * (PTP/IP, the HTTP APIs or USB), a page at a time, and kept as the media index of the connection
 * (camera_media_index: in memory, and stored for PTP/IP cameras with its object count).
 */
object ImageQueue {
    /** How many items one read adds to the list. */
    const val PAGE_SIZE = 200

    private var last: kotlin.Pair<String, GalleryResult>? = null

    /** The index of the current connection, as the last read of this process left it; null when none. */
    @JvmStatic
    fun cached(context: Context): GalleryResult? {
        val camera = ConnectionRegistry.current ?: return null
        return last?.takeIf { it.first == keyFor(camera) }?.second
    }

    /** Forgets the index (the connection dropped). */
    @JvmStatic
    fun clear() {
        last = null
    }

    /**
     * Reads the camera (blocking; run it on the IO dispatcher). force reads the list afresh;
     * otherwise a stored index whose object count still matches the camera's is taken, and a read
     * continues after the items of current. The result holds the whole list in the stored order.
     */
    @JvmStatic
    fun scan(context: Context, force: Boolean, current: List<Any?>): GalleryResult {
        val app = context.applicationContext
        val camera = ConnectionRegistry.current ?: return GalleryResult(emptyList<Any?>(), "请先连接相机", false)
        val key = keyFor(camera)
        val newestFirst = CameraStore.optionsFor(app)
        val known = if (force) emptyList() else current
        val read: GalleryResult
        if (camera.type == ConnectionType.Usb) {
            read = MediaUtils.findUsbDevice(app, camera)?.let { device ->
                MediaUtils.lock.lock()
                try {
                    PtpUsbConnection(app, device).use { connection ->
                        if (connection.open()) GalleryResult(UsbPhotoSource.listPhotoEntries(connection), "", true) else null
                    }
                } finally {
                    MediaUtils.lock.unlock()
                }
            } ?: GalleryResult(emptyList<Any?>(), "USB 相机未连接", false)
        } else if (camera.protocol == CameraProtocol.SonyRemoteApi || camera.protocol == CameraProtocol.CanonCcapi) {
            read = CameraGalleryClient(app, camera.host, camera.port, camera.protocol).fetchGallery()
        } else {
            val count = if (force || known.isNotEmpty()) null else MediaCountProbe(app, null, 0).invokeSuspend(Unit.INSTANCE) as MediaSnapshot?
            val stored = count?.let { stored(app, key, it.count) }
            if (stored != null) {
                last = key to stored
                return stored
            }
            val excluded = known.mapNotNull { (it as SamplePhoto).handle }.toSet()
            val reader = PtpGalleryReader(app, camera.host, camera.port, CameraScanner(app).networkForHost(camera.host), newestFirst, 0, 0,
                excluded, null, 0x300)
            read = reader.openGallery(PAGE_SIZE)
            if (read.success && count != null && !read.hasMore) {
                store(app, key, count.count, read.items)
            }
        }
        val photos = mergeLists(known, read.items.map { (it as MediaItem).toSamplePhoto() }, newestFirst, false)
        val message = when {
            !read.success -> read.message
            photos.isEmpty() -> "相机内暂无照片或视频"
            else -> "共 ${photos.size} 个相机文件"
        }
        val result = GalleryResult(if (read.success) photos else known, message, read.success, read.hasMore, read.totalCount, null)
        if (read.success) {
            last = key to result
        }
        return result
    }

    private fun keyFor(camera: CacheRequest): String = "${camera.type}:${camera.protocol}:${camera.host}:${camera.port}:${camera.name}"

    /** The stored index of key, when it was stored for objectCount objects (schema 3, as every index writer stores it). */
    private fun stored(context: Context, key: String, objectCount: Int): GalleryResult? = try {
        context.getSharedPreferences("camera_media_index", 0).getString(key, null)?.let { JSONObject(it) }
            ?.takeIf { it.optInt("schemaVersion") == 3 && it.optInt("objectCount", -1) == objectCount }
            ?.let { json ->
                val array = json.getJSONArray("photos")
                val photos = (0 until array.length()).map { index ->
                    val photo = array.getJSONObject(index)
                    MediaItem(photo.getString("name"), photo.getLong("sizeBytes"), photo.getInt("handle"), photo.getInt("storageId"),
                        photo.optString("format"), photo.optString("dateTime").ifEmpty { null }, null, null, null).toSamplePhoto()
                }
                GalleryResult(photos, "共 ${photos.size} 个相机文件", true, false, objectCount, null)
            }
    } catch (e: Exception) {
        null
    }

    private fun store(context: Context, key: String, objectCount: Int, items: List<*>) {
        val photos = JSONArray()
        for (item in items) {
            item as MediaItem
            photos.put(JSONObject().put("name", item.name).put("format", item.format).put("sizeBytes", item.sizeBytes).put("handle", item.handle)
                .put("storageId", item.storageId).put("dateTime", item.dateInfo ?: ""))
        }
        val json = JSONObject().put("schemaVersion", 3).put("objectCount", objectCount).put("jpegCount", items.count { (it as MediaItem).isJpeg() })
            .put("rawCount", items.count { (it as MediaItem).isRaw() }).put("videoCount", items.count { (it as MediaItem).isVideo() }).put("photos", photos)
        context.getSharedPreferences("camera_media_index", 0).edit().putString(key, json.toString()).apply()
    }
}
