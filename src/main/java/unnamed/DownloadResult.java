package unnamed;

/**
 * Result of one PTP object transfer: bytes read, the size the camera declared, whether the end
 * of data came, the PTP response code and whether it stopped with an error (or was cancelled).
 * Fields read under two names hold the same value.
 */
public final class DownloadResult {
    public final long bytesRead;
    public final long receivedBytes;
    public final long declaredSize;
    public final boolean endData;
    public final int status;
    public final boolean errorFlag;

    public DownloadResult(long bytesRead, long declaredSize, boolean endData, int responseCode, boolean errorFlag) {
        this.bytesRead = bytesRead;
        this.receivedBytes = bytesRead;
        this.declaredSize = declaredSize;
        this.endData = endData;
        this.status = responseCode;
        this.errorFlag = errorFlag;
    }

    public final long bytesRead() {
        return this.bytesRead;
    }

    public final int responseCode() {
        return this.status;
    }
}
