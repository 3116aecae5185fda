package unnamed;

/** An entry at an index, with the key it is found by. */
public final class IndexedItem {
    public final int index;
    public final Object value;
    public final Integer key;

    public IndexedItem(int index, Object value, Integer key) {
        this.index = index;
        this.value = value;
        this.key = key;
    }
}
