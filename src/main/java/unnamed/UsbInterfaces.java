package unnamed;

/** The media-type filters after JPEG: raw photos, videos, and any other file last. */
public enum UsbInterfaces implements ObjectFilter {
    STANDARD,
    EXTENDED,
    FALLBACK;

    @Override
    public boolean accepts(FileInfo fileInfo) {
        return this == STANDARD ? fileInfo.isRaw() : this == EXTENDED ? fileInfo.isVideo() : true;
    }
}
