package unnamed;

/**
 * Pairs an item with its index.
 */
public final class IndexedValue {
    public final ValueItem item;
    public final int index;

    public IndexedValue(int index, ValueItem item) {
        this.index = index;
        this.item = item;
    }
}
