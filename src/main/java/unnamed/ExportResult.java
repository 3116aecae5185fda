package unnamed;

/** {@link ExportedMediaResult} under the name the object downloader builds; mask bit 2 leaves the URI null. */
public final class ExportResult extends ExportedMediaResult {
    public ExportResult(boolean success, String storedUri, String message) {
        super(success, storedUri, message);
    }

    public ExportResult(boolean success, String storedUri, String message, int mask) {
        this(success, (mask & 2) != 0 ? null : storedUri, message);
    }
}
