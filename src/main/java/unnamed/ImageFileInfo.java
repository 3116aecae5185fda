package unnamed;

/** A camera file record under the name the PTP object info builds; {@link MediaItem} holds it all. */
public final class ImageFileInfo extends MediaItem {
    public ImageFileInfo(String name, long sizeBytes, int handle, int storageId, String format, String dateInfo, String localPath, String remoteUrl, int mask) {
        super(name, sizeBytes, handle, storageId, format, dateInfo, localPath, remoteUrl, mask);
    }
}
