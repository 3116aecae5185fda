package unnamed;

/**
 * A hash map from long keys to objects in open-addressed slots, laid out as {@link ObjectSet}'s
 * (metadata one control byte a slot, values beside it), so callers scan metadata and values.
 */
public final class LongObjectMap {
    public long[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;

    public LongObjectMap(int capacity) {
        allocate(Math.max(capacity, 1) * 8 / 7 + 1);
    }

    private void allocate(int capacity) {
        keys = new long[capacity];
        values = new Object[capacity];
        metadata = ScatterSlots.newMetadata(capacity);
    }

    private int find(long key) {
        int capacity = keys.length;
        int h = ScatterSlots.hash(key);
        int start = (h >>> 7) % capacity;
        for (int i = 0; i < capacity; i++) {
            int slot = (start + i) % capacity;
            int control = ScatterSlots.control(metadata, slot);
            if (control == ScatterSlots.EMPTY) {
                return -1;
            }
            if (control == (h & 0x7F) && keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    /** The value under key, or null. */
    public Object get(long key) {
        int slot = find(key);
        return slot >= 0 ? values[slot] : null;
    }

    /** Puts value under key, replacing the one there. */
    public void set(long key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + 1) * 8 > keys.length * 7) {
            long[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            allocate(oldKeys.length * 2 + 1);
            size = 0;
            for (int i = 0; i < oldKeys.length; i++) {
                if (ScatterSlots.control(oldMetadata, i) < ScatterSlots.EMPTY) {
                    set(oldKeys[i], oldValues[i]);
                }
            }
        }
        slot = ScatterSlots.freeSlot(metadata, keys.length, key);
        keys[slot] = key;
        values[slot] = value;
        ScatterSlots.fill(metadata, slot, key);
        size++;
    }

    /** Removes key's value and returns it, or null when there was none. */
    public Object remove(long key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object old = values[slot];
        values[slot] = null;
        ScatterSlots.setControl(metadata, slot, ScatterSlots.DELETED);
        size--;
        return old;
    }

    public void clear() {
        java.util.Arrays.fill(values, null);
        ScatterSlots.clear(metadata, keys.length);
        size = 0;
    }
}
