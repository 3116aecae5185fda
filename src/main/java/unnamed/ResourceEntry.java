package unnamed;

/** A back handler's entry: its callback for the navigation dispatcher and its handler for the back-pressed dispatcher. */
public final class ResourceEntry extends ObserverHolder {
    public final InputCallback dispatcherCallback;
    public final BackCallback backCallback;

    public ResourceEntry(Dispatcher dispatcher, InputCallback dispatcherCallback, BackCallback backCallback) {
        super(() -> dispatcher.queue.removeCallback(dispatcherCallback));
        this.dispatcherCallback = dispatcherCallback;
        this.backCallback = backCallback;
    }
}
