package unnamed;

/**
 * The int-keyed mutable map ({@link iv0}) under the names the rect registry and the semantics
 * sorter use: put, getOrNull, remove, and findIndex, which gives the slot of a key, claiming a
 * free one when the key is absent, for the caller to fill keys[index] and values[index].
 */
public final class LongKeyMap extends iv0 {
    public LongKeyMap() {
        super();
    }

    public final int findIndex(int key) {
        return findInsertIndex(key);
    }

    public final void put(int key, Object value) {
        i(key, value);
    }

    public final Object getOrNull(int key) {
        return get(key);
    }

    /** Removes key, marking its slot deleted; returns its value, null when it was absent. */
    public final Object remove(int key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        Object previous = this.values[index];
        this.size--;
        writeControl(index, 0xFEL);
        this.values[index] = null;
        return previous;
    }
}
