package unnamed;

/**
 * A hash map from objects to ints kept in open-addressed slots: keys and values hold the slot
 * contents and metadata one control byte per slot (below 128 a used slot holding 7 bits of the
 * hash, 0x80 empty, 0xFF the end sentinel), eight bytes to a long, as callers scan it.
 */
public final class ArrayMap {
    public Object[] keys;
    public int[] values;
    public long[] metadata;
    public int size;

    public ArrayMap() {
        allocate(7);
    }

    private void allocate(int capacity) {
        keys = new Object[capacity];
        values = new int[capacity];
        metadata = new long[(capacity + 9) / 8];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, 0xFF);
    }

    private int control(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | (long) value << shift;
    }

    private static int hash(Object key) {
        int h = (key == null ? 0 : key.hashCode()) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    /** The slot holding key, or -1. */
    private int find(Object key) {
        int capacity = keys.length;
        int h = hash(key);
        int tag = h & 0x7F;
        int start = (h >>> 7) % capacity;
        for (int i = 0; i < capacity; i++) {
            int slot = (start + i) % capacity;
            int control = control(slot);
            if (control == 0x80) {
                return -1;
            }
            if (control == tag && java.util.Objects.equals(keys[slot], key)) {
                return slot;
            }
        }
        return -1;
    }

    public int getOrDefault(Object key, int defaultValue) {
        int slot = find(key);
        return slot < 0 ? defaultValue : values[slot];
    }

    public void put(Object key, int value) {
        int slot = find(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + 1) * 8 > keys.length * 7) {
            Object[] oldKeys = keys;
            int[] oldValues = values;
            long[] oldMetadata = metadata;
            int oldCapacity = oldKeys.length;
            allocate(oldCapacity * 2 + 1);
            size = 0;
            for (int i = 0; i < oldCapacity; i++) {
                if ((oldMetadata[i >> 3] >>> ((i & 7) << 3) & 0xFF) < 0x80) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
        }
        int capacity = keys.length;
        int h = hash(key);
        int start = (h >>> 7) % capacity;
        for (int i = 0; ; i++) {
            slot = (start + i) % capacity;
            if (control(slot) >= 0x80) {
                keys[slot] = key;
                values[slot] = value;
                setControl(slot, h & 0x7F);
                size++;
                return;
            }
        }
    }
}
