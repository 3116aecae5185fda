package unnamed

/** A camera's media index: the object count it was taken for, its JPEG, RAW and video counts, and its photos (MediaItems). */
class MediaIndexData(
    @JvmField val objectCount: Int,
    @JvmField val jpegCount: Int,
    @JvmField val rawCount: Int,
    @JvmField val videoCount: Int,
    @JvmField val photos: List<Any?>
)
