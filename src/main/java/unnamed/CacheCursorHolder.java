package unnamed;

/**
 * Holds the HashTable whose slots a slot scan walks in slot order.
 */
public final class CacheCursorHolder {
    public final HashTable table;

    public CacheCursorHolder(HashTable table) {
        this.table = table;
    }
}
