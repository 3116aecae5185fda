package unnamed;

/** One PTP-over-USB container: type (1 command, 2 data, 3 response, 4 event), code, transaction id, payload. */
public final class PtpPacket {
    public final int type;
    public final int code;
    public final int transactionId;
    public final byte[] data;

    public PtpPacket(int type, int code, int transactionId, byte[] data) {
        this.type = type;
        this.code = code;
        this.transactionId = transactionId;
        this.data = data;
    }
}
