package unnamed;

/** A file entry that the media-type filters look at. */
public interface FileInfo {
}
