package unnamed;

/** One observer of state changes: the states changed since its last notification, and its callback. */
public final class ObserverEntry {
    public final ObjectSet changed = new ObjectSet();
    public final OneArgFunction callback;

    public ObserverEntry(OneArgFunction callback) {
        this.callback = callback;
    }
}
