package unnamed;

/** Functions bound to an HTTP gallery client; kind 10 shortens a URL for the log by dropping "http://host". */
public final class ClientFunction implements Function {
    public final int kind;
    public final CameraGalleryClient client;

    public ClientFunction(int kind, CameraGalleryClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public Object apply(Object value) {
        return StringBasics.replace((String) value, "http://" + client.host, "");
    }
}
