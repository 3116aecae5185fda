package unnamed;

/** The media-type filter of JPEG photos, tried first. */
public final class JpegType implements ObjectFilter {
    public static final JpegType INSTANCE = new JpegType();

    @Override
    public boolean accepts(FileInfo fileInfo) {
        return fileInfo.isJpeg();
    }
}
