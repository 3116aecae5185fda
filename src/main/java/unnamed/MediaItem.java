package unnamed;

import java.util.Locale;

/**
 * One photo or video on the camera: name, size, object handle, storage, format (upper-case file
 * extension), capture date and optional local path and remote URLs. Compared by all fields.
 * Fields read under two names hold the same value.
 */
public class MediaItem {
    public final String name;
    public final String fileName;
    public final long sizeBytes;
    public final long size;
    public final int handle;
    public final int id;
    /** The handle again, as the HTTP thumbnail cache names its files by it (as the PTP cache does by id). */
    public final int kind;
    public final int storageId;
    public final String format;
    public final String extension;
    public final String dateInfo;
    public final String captureDate;
    public final String localPath;
    public final String remoteUrl;
    public final String url;
    /** The remote URL again, as the Sony preview route reads it: the URL a preview is made from, and the one it falls back to. */
    public final String previewUrl;
    public final String defaultUrl;
    public final String thumbnailRemoteUrl;
    public final String thumbnailUrl;

    public MediaItem(String name, long sizeBytes, int handle, int storageId, String format, String dateInfo, String localPath, String remoteUrl, String thumbnailRemoteUrl) {
        this.name = name;
        this.fileName = name;
        this.sizeBytes = sizeBytes;
        this.size = sizeBytes;
        this.handle = handle;
        this.id = handle;
        this.kind = handle;
        this.storageId = storageId;
        this.format = format;
        this.extension = format;
        this.dateInfo = dateInfo;
        this.captureDate = dateInfo;
        this.localPath = localPath;
        this.remoteUrl = remoteUrl;
        this.url = remoteUrl;
        this.previewUrl = remoteUrl;
        this.defaultUrl = remoteUrl;
        this.thumbnailRemoteUrl = thumbnailRemoteUrl;
        this.thumbnailUrl = thumbnailRemoteUrl;
    }

    /**
     * Defaults constructor: bit 64 of mask leaves localPath null, bit 128 remoteUrl; the thumbnail
     * URL is always null here.
     */
    public MediaItem(String name, long sizeBytes, int handle, int storageId, String format, String dateInfo, String localPath, String remoteUrl, int mask) {
        this(name, sizeBytes, handle, storageId, format, dateInfo, (mask & 64) != 0 ? null : localPath, (mask & 128) != 0 ? null : remoteUrl, null);
    }

    private String upperFormat() {
        return this.format == null ? "" : this.format.toUpperCase(Locale.ROOT);
    }

    public final boolean isVideo() {
        return SetFactory.setOf(new String[]{"MOV", "MP4", "M4V", "AVI", "MPEG", "MPG", "MTS", "M2TS", "3GP", "3G2", "WMV", "MOD", "TOD", "NEV", "MXF", "LRV", "HEVC", "H265", "H264", "AVC", "NRAW"}).contains(upperFormat());
    }

    public final boolean isRaw() {
        return SetFactory.setOf(new String[]{"NEF", "NRW", "RAW", "ARW", "CR2", "CR3", "DNG", "ORF", "RAF"}).contains(upperFormat());
    }

    public final boolean isJpeg() {
        String format = upperFormat();
        return format.equals("JPG") || format.equals("JPEG");
    }

    /** Whether the item is a still image that BitmapFactory decodes (JPEG), so a thumbnail can be made from the whole object. */
    public final boolean isConvertible() {
        return isJpeg();
    }

    public final boolean isHeif() {
        String format = upperFormat();
        return format.equals("HEIF") || format.equals("HEIC") || format.equals("HIF");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem that = (MediaItem) other;
        return java.util.Objects.equals(this.name, that.name) && this.sizeBytes == that.sizeBytes && this.handle == that.handle
                && this.storageId == that.storageId && java.util.Objects.equals(this.format, that.format)
                && java.util.Objects.equals(this.dateInfo, that.dateInfo) && java.util.Objects.equals(this.localPath, that.localPath)
                && java.util.Objects.equals(this.remoteUrl, that.remoteUrl) && java.util.Objects.equals(this.thumbnailRemoteUrl, that.thumbnailRemoteUrl);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.name, this.sizeBytes, this.handle, this.storageId, this.format, this.dateInfo, this.localPath, this.remoteUrl, this.thumbnailRemoteUrl);
    }

    @Override
    public String toString() {
        return "MediaItem(name=" + this.name + ", sizeBytes=" + this.sizeBytes + ", handle=" + this.handle + ", storageId=" + this.storageId
                + ", format=" + this.format + ", dateInfo=" + this.dateInfo + ", localPath=" + this.localPath + ", remoteUrl=" + this.remoteUrl
                + ", thumbnailRemoteUrl=" + this.thumbnailRemoteUrl + ")";
    }
}
