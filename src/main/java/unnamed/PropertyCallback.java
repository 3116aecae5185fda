package unnamed;

/** Reads one device property of a PTP/IP session: its descriptor (GetDevicePropDesc) and its value (GetDevicePropValue). */
public final class PropertyCallback implements ClickHandler2 {
    public final int kind;
    public final NikonPropertyParser parser;
    public final PtpIpClient client;

    public PropertyCallback(int kind, NikonPropertyParser parser, PtpIpClient client) {
        this.kind = kind;
        this.parser = parser;
        this.client = client;
    }

    @Override
    public Object invoke(Object property) {
        CacheHandler handler = (CacheHandler) property;
        PtpResponse descriptor = this.client.sendCommand(0x1014, 3, 4500, ListUtils.singletonList(handler.code));
        PtpResponse value = NikonPropertyParser.getDevicePropValue(this.client, handler, 4500);
        this.parser.logPropertyResponses(handler, descriptor, value);
        return new PropertyPair(descriptor, value);
    }
}
