package unnamed;

/** What a lazy layout's items are composed from: the current items (source) and the state holder their content is saved in (key). */
public final class ItemProvider {
    public final java.util.function.Supplier source;
    public final Object key;

    public ItemProvider(java.util.function.Supplier source, Object key) {
        this.source = source;
        this.key = key;
    }
}
