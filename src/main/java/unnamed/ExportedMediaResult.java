package unnamed;

import java.util.Objects;

/**
 * Outcome of exporting one file to the gallery: success, the stored content URI (null on
 * failure) and the error text shown on the row (null on success); message is the error under the
 * name other callers read.
 */
public class ExportedMediaResult {
    public final boolean success;
    public final String storedUri;
    public final String error;
    public final String message;

    public ExportedMediaResult(boolean success, String storedUri, String error) {
        this.success = success;
        this.storedUri = storedUri;
        this.error = error;
        this.message = error;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExportedMediaResult)) {
            return false;
        }
        ExportedMediaResult result = (ExportedMediaResult) other;
        return this.success == result.success && Objects.equals(this.storedUri, result.storedUri) && Objects.equals(this.error, result.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.success, this.storedUri, this.error);
    }
}
