package unnamed;

/** A file entry that the media-type filters look at: what kind of media its format is. */
public interface FileInfo {
    boolean isJpeg();

    boolean isRaw();

    boolean isVideo();
}
