package unnamed;

/**
 * Collects up to size entries in an open-addressing table: indexOf finds a key's slot, or gives
 * ~slot of the empty slot where the caller stores it in keys and values.
 */
public final class Builder {
    public final Object[] keys;
    public final Object[] values;

    public Builder(int size) {
        int capacity = 2;
        while (capacity < size * 2) {
            capacity <<= 1;
        }
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    public int indexOf(Object key) {
        int mask = keys.length - 1;
        int slot = (key == null ? 0 : key.hashCode() * 0x9E3779B9 >>> 16) & mask;
        while (keys[slot] != null) {
            if (keys[slot].equals(key)) {
                return slot;
            }
            slot = (slot + 1) & mask;
        }
        return ~slot;
    }
}
