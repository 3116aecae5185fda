package unnamed;

/**
 * The int-keyed mutable map ({@link iv0}) under the names the rect registry and the semantics
 * sorter use: put, getOrNull, remove, and findIndex, which gives the slot of a key, claiming a
 * free one when the key is absent, for the caller to fill keys[index] and values[index].
 */
public final class LongKeyMap extends iv0 {
    private static final long ALL_EMPTY = 0x8080808080808080L;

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
        int index = keyIndex(key);
        if (index < 0) {
            return null;
        }
        Object previous = this.values[index];
        this.size--;
        writeControl(index, 0xFEL);
        this.values[index] = null;
        return previous;
    }

    /** The slot holding key, -1 when absent (the probe of {@link IntObjectMap#get}). */
    private int keyIndex(int key) {
        int hash = hash(key);
        int tag = hash & 0x7F;
        int capacity = this.capacity;
        int index = hash >>> 7 & capacity;
        int stride = 0;
        while (true) {
            long quad = window(index);
            long match = tag * 0x0101010101010101L ^ quad;
            for (long mask = ~match & match - 0x0101010101010101L & ALL_EMPTY; mask != 0; mask &= mask - 1) {
                int i = (Long.numberOfTrailingZeros(mask) >> 3) + index & capacity;
                if (this.keys[i] == key) {
                    return i;
                }
            }
            if ((quad & ~quad << 6 & ALL_EMPTY) != 0) {
                return -1;
            }
            index = (index + (stride += 8)) & capacity;
        }
    }
}
