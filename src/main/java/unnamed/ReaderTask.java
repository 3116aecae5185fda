package unnamed;

/** The thumbnail step of a PTP gallery session: caches the item's thumbnail (at most 1080 px) and returns its path. */
public final class ReaderTask implements Function1 {
    public final int kind;
    public final PtpGalleryReader reader;
    public final MediaItem item;

    public ReaderTask(int kind, PtpGalleryReader reader, MediaItem item) {
        this.kind = kind;
        this.reader = reader;
        this.item = item;
    }

    @Override
    public Object invoke(Object client) {
        return PtpGalleryReader.getCachedThumbnailPath(reader, (PtpIpClient) client, item, 1080);
    }
}
