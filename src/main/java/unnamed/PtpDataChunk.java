package unnamed;

/** A PTP-over-USB container streamed to a file: its type and code, and payload bytes received of the total. */
public final class PtpDataChunk {
    public final int type;
    public final int code;
    public final int received;
    public final int total;

    public PtpDataChunk(int type, int code, int received, int total) {
        this.type = type;
        this.code = code;
        this.received = received;
        this.total = total;
    }
}
