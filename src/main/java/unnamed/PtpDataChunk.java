package unnamed;

/** A PTP-over-USB container streamed to a file: its type and code, and payload bytes received of the total (longs, as the progress callbacks take them). */
public final class PtpDataChunk {
    public final int type;
    public final int code;
    public final long received;
    public final long total;

    public PtpDataChunk(int type, int code, long received, long total) {
        this.type = type;
        this.code = code;
        this.received = received;
        this.total = total;
    }
}
