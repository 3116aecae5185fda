package unnamed;

/** Reads one storage of a PTP/IP session (GetStorageInfo): its capacity, free space and free image count, or null. */
public final class StorageCallback implements ClickHandler2 {
    public final int kind;
    public final PtpIpClient client;
    public final NikonPropertyParser parser;

    public StorageCallback(int kind, PtpIpClient client, NikonPropertyParser parser) {
        this.kind = kind;
        this.client = client;
        this.parser = parser;
    }

    @Override
    public Object invoke(Object storageId) {
        PtpResponse response = this.client.sendCommand(0x1005, 3, 4500, ListUtils.singletonList(storageId));
        return response.ok ? NikonPropertyParser.parseStorageInfo(response.data) : null;
    }
}
