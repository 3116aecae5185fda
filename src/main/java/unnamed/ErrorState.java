package unnamed;

/** Download status of the update APK while its bytes arrive: received so far and the total, null when unknown. */
public final class ErrorState implements UpdateStatus {
    public final long downloadedBytes;
    public final Long totalBytes;

    public ErrorState(long downloadedBytes, Long totalBytes) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }
}
