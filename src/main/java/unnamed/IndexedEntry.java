package unnamed;

/** An entry of a group list: its index and its object key (null when it has none). */
public final class IndexedEntry {
    public final int index;
    public final Object key;

    public IndexedEntry(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
