package unnamed;

/** One bring-into-view request: where its rect is now, and what to tell once it is in view. */
public final class NodeEntry {
    public final CancelSignal provider;
    public final Handler handler;

    public NodeEntry(CancelSignal provider, Handler handler) {
        this.provider = provider;
        this.handler = handler;
    }

    /** Told once the request is done. */
    public interface Handler {
        void onEvent(Object value);
    }
}
