package unnamed;

/**
 * A gallery read run under the reader's host lock: kind 12 lists the camera's media in one PTP
 * session and hands them back as a {@link PhotoList} (null when no session opens or the read fails).
 */
public final class Transaction implements CancelSignal {
    public final int kind;
    public final PtpGalleryReader reader;

    public Transaction(int kind, PtpGalleryReader reader) {
        this.kind = kind;
        this.reader = reader;
    }

    @Override
    public Object run() {
        GalleryResult result = (GalleryResult) reader.withSession(new Function1() {
            @Override
            public Object invoke(Object client) {
                return reader.readGallery((PtpIpClient) client, false, new StringBuilder(), reader.target);
            }
        });
        return result == null || !result.success ? null : ConnectionGuard.toImageResult(result.items);
    }
}
