package unnamed;

/** The scope a saver's save function runs in: the store that decides which values can be saved. */
public final class SaveScope {
    public final KeyValueStore store;

    public SaveScope(KeyValueStore store) {
        this.store = store;
    }
}
