package unnamed

import java.util.Locale

/**
 * One photo or video on the camera: name, size, object handle, storage, format (upper-case file
 * extension), capture date and optional local path and remote URLs. Compared by all fields.
 * Fields read under two names hold the same value. Kotlin, so that the export queue builds and
 * copies it with named arguments.
 */
open class MediaItem(
    @JvmField val name: String,
    @JvmField val sizeBytes: Long,
    @JvmField val handle: Int,
    @JvmField val storageId: Int,
    @JvmField val format: String?,
    @JvmField val dateInfo: String?,
    @JvmField val localPath: String?,
    @JvmField val remoteUrl: String?,
    @JvmField val thumbnailRemoteUrl: String?
) : FileInfo {
    @JvmField val fileName: String = name
    @JvmField val size: Long = sizeBytes
    @JvmField val id: Int = handle
    /** The handle again, as the HTTP thumbnail cache names its files by it (as the PTP cache does by id). */
    @JvmField val kind: Int = handle
    @JvmField val extension: String? = format
    @JvmField val captureDate: String? = dateInfo
    @JvmField val url: String? = remoteUrl
    /** The remote URL again, as the Sony preview route reads it: the URL a preview is made from, and the one it falls back to. */
    @JvmField val previewUrl: String? = remoteUrl
    @JvmField val defaultUrl: String? = remoteUrl
    @JvmField val thumbnailUrl: String? = thumbnailRemoteUrl
    /** The folder object the item lies in; the listings here carry none (0). */
    @JvmField val parentHandle: Int = 0

    /**
     * Defaults constructor: bit 64 of mask leaves localPath null, bit 128 remoteUrl; the thumbnail
     * URL is always null here.
     */
    constructor(name: String, sizeBytes: Long, handle: Int, storageId: Int, format: String?, dateInfo: String?, localPath: String?, remoteUrl: String?, mask: Int) :
        this(name, sizeBytes, handle, storageId, format, dateInfo, if (mask and 64 != 0) null else localPath, if (mask and 128 != 0) null else remoteUrl, null)

    /** True when the file already has a copy on the phone. */
    val isLocal: Boolean get() = localPath != null

    fun copy(
        name: String = this.name,
        sizeBytes: Long = this.sizeBytes,
        handle: Int = this.handle,
        storageId: Int = this.storageId,
        format: String? = this.format,
        dateInfo: String? = this.dateInfo,
        localPath: String? = this.localPath,
        remoteUrl: String? = this.remoteUrl,
        thumbnailRemoteUrl: String? = this.thumbnailRemoteUrl
    ): MediaItem = MediaItem(name, sizeBytes, handle, storageId, format, dateInfo, localPath, remoteUrl, thumbnailRemoteUrl)

    /** name, handle, storageId and sizeBytes under the names the PTP/IP downloader calls. */
    fun displayName(): String = name
    fun handle(): Int = handle
    fun storageId(): Int = storageId
    fun getExpectedSize(): Long = sizeBytes

    private fun upperFormat(): String = format?.uppercase(Locale.ROOT) ?: ""

    override fun isVideo(): Boolean = upperFormat() in setOf("MOV", "MP4", "M4V", "AVI", "MPEG", "MPG", "MTS", "M2TS", "3GP", "3G2", "WMV", "MOD", "TOD", "NEV", "MXF", "LRV", "HEVC", "H265", "H264", "AVC", "NRAW")

    override fun isRaw(): Boolean = upperFormat() in setOf("NEF", "NRW", "RAW", "ARW", "CR2", "CR3", "DNG", "ORF", "RAF")

    override fun isJpeg(): Boolean = upperFormat().let { it == "JPG" || it == "JPEG" }

    /** Whether the item is a still image that BitmapFactory decodes (JPEG), so a thumbnail can be made from the whole object. */
    fun isConvertible(): Boolean = isJpeg()

    fun isHeif(): Boolean = upperFormat().let { it == "HEIF" || it == "HEIC" || it == "HIF" }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem) return false
        return name == other.name && sizeBytes == other.sizeBytes && handle == other.handle && storageId == other.storageId &&
            format == other.format && dateInfo == other.dateInfo && localPath == other.localPath && remoteUrl == other.remoteUrl &&
            thumbnailRemoteUrl == other.thumbnailRemoteUrl
    }

    override fun hashCode(): Int = java.util.Objects.hash(name, sizeBytes, handle, storageId, format, dateInfo, localPath, remoteUrl, thumbnailRemoteUrl)

    override fun toString(): String =
        "MediaItem(name=$name, sizeBytes=$sizeBytes, handle=$handle, storageId=$storageId, format=$format, dateInfo=$dateInfo, localPath=$localPath, remoteUrl=$remoteUrl, thumbnailRemoteUrl=$thumbnailRemoteUrl)"
}
