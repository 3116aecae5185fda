package unnamed;

/**
 * The outcome of exporting one camera file: success, the stored location (a content URI or path)
 * and the error text; message is the error under the name the queue rows read.
 */
public class ExportResult {
    public final boolean success;
    public final String storedUri;
    public final String error;
    public final String message;

    public ExportResult(boolean success, String storedUri, String error) {
        this.success = success;
        this.storedUri = storedUri;
        this.error = error;
        this.message = error;
    }

    /** Defaults constructor: bit 2 of mask leaves storedUri null, bit 4 error. */
    public ExportResult(boolean success, String storedUri, String error, int mask) {
        this(success, (mask & 2) != 0 ? null : storedUri, (mask & 4) != 0 ? null : error);
    }

    @Override
    public String toString() {
        return "ExportResult(success=" + success + ", storedUri=" + storedUri + ", error=" + error + ")";
    }
}
