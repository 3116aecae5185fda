package unnamed;

/**
 * Reads from a USB PTP session. Built as (connection, parser) it reads one storage (GetStorageInfo)
 * into its capacity, free space and free image count, or null; built as (parser, connection) it
 * reads one device property's descriptor and value.
 */
public final class StorageSource implements ClickHandler2 {
    public final PtpUsbConnection connection;
    public final NikonPropertyParser parser;
    public final boolean readsProperties;

    public StorageSource(PtpUsbConnection connection, NikonPropertyParser parser) {
        this.connection = connection;
        this.parser = parser;
        this.readsProperties = false;
    }

    public StorageSource(NikonPropertyParser parser, PtpUsbConnection connection) {
        this.connection = connection;
        this.parser = parser;
        this.readsProperties = true;
    }

    @Override
    public Object invoke(Object key) {
        if (!this.readsProperties) {
            PtpResponse response = this.connection.sendCommand(0x1005, ListUtils.singletonList(key));
            return response.ok ? NikonPropertyParser.parseStorageInfo(response.data) : null;
        }
        CacheHandler handler = (CacheHandler) key;
        PtpResponse descriptor = this.connection.sendCommand(0x1014, ListUtils.singletonList(handler.code));
        PtpResponse value = this.connection.sendCommand(0x1015, ListUtils.singletonList(handler.code));
        this.parser.logPropertyResponses(handler, descriptor, value);
        return new PropertyPair(descriptor, value);
    }
}
