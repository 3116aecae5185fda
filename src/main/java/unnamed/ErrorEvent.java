/*
 * A value event holding a long byte count and a nullable Long total. Equality and hashing cover
 * both fields: two null totals count as equal, and a null total hashes as 0. toString prints both
 * fields under the Progress label.
 */
package unnamed;

public final class ErrorEvent implements UiEvent {
    public final long downloadedBytes;
    public final Long totalBytes;

    public ErrorEvent(long downloadedBytes, Long totalBytes) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorEvent)) {
            return false;
        } else {
            ErrorEvent that = (ErrorEvent) other;
            if (this.downloadedBytes != that.downloadedBytes) {
                return false;
            } else if (!DrawHelpers.equalsNullSafe(this.totalBytes, that.totalBytes)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // For example, downloadedBytes 10 with a null totalBytes hashes to 10 * 31 + 0 = 310.
        int result = (Long.hashCode(this.downloadedBytes) * 31);
        Long total = this.totalBytes;
        return result + (total == null ? 0 : total.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Progress(downloadedBytes=");
        builder.append(this.downloadedBytes);
        builder.append(", totalBytes=");
        builder.append(this.totalBytes);
        builder.append(")");
        return builder.toString();
    }
}
