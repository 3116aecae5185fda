package unnamed;

import java.util.Arrays;

/**
 * A hash map from objects to ints in open addressing. Callers scan it directly: slot i's key and
 * value sit at keys[i] and values[i], and byte i of metadata (eight to a long, lowest byte first)
 * is below 0x80 when the slot is full, 0x80 when empty, 0xFE when deleted; the byte after the
 * last slot is 0xFF, so a scan of words 0..metadata.length - 2 covers the slots.
 */
public class ObjectIntMap {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public long[] metadata;
    public Object[] keys;
    public int[] values;
    private int capacity;
    private int size;
    private int deleted;

    public ObjectIntMap() {
        init(7);
    }

    /** The slot holding key, or -1. */
    public int indexOf(Object key) {
        int hash = hash(key);
        int h2 = hash & 0x7F;
        int slot = (hash >>> 7) % capacity;
        for (int probes = 0; probes < capacity; probes++) {
            long control = control(slot);
            if (control == EMPTY) {
                return -1;
            }
            if (control == h2 && java.util.Objects.equals(keys[slot], key)) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
        return -1;
    }

    /** Maps key to value (the value comes first, as callers pass it). */
    public void put(int value, Object key) {
        int slot = indexOf(key);
        if (slot < 0) {
            if ((size + deleted + 1) * 8 > capacity * 7) {
                rehash(size + 1 > capacity * 7 / 16 ? capacity * 2 + 1 : capacity);
            }
            int hash = hash(key);
            slot = (hash >>> 7) % capacity;
            while (control(slot) < EMPTY) {
                slot = (slot + 1) % capacity;
            }
            if (control(slot) == DELETED) {
                deleted--;
            }
            setControl(slot, hash & 0x7F);
            keys[slot] = key;
            size++;
        }
        values[slot] = value;
    }

    /** Removes the entry in slot. */
    public void removeValueAt(int slot) {
        size--;
        deleted++;
        setControl(slot, DELETED);
        keys[slot] = null;
    }

    public void clear() {
        size = 0;
        deleted = 0;
        Arrays.fill(keys, null);
        initMetadata();
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        keys = new Object[newCapacity];
        values = new int[newCapacity];
        metadata = new long[(newCapacity + 9) / 8];
        initMetadata();
    }

    private void initMetadata() {
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, SENTINEL);
    }

    private void rehash(int newCapacity) {
        Object[] oldKeys = keys;
        int[] oldValues = values;
        long[] oldMetadata = metadata;
        int oldCapacity = capacity;
        init(newCapacity);
        size = 0;
        deleted = 0;
        for (int slot = 0; slot < oldCapacity; slot++) {
            if (((oldMetadata[slot >> 3] >>> ((slot & 7) * 8)) & 0xFF) < EMPTY) {
                put(oldValues[slot], oldKeys[slot]);
            }
        }
    }

    private long control(int slot) {
        return (metadata[slot >> 3] >>> ((slot & 7) * 8)) & 0xFF;
    }

    private void setControl(int slot, long control) {
        int shift = (slot & 7) * 8;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (control << shift);
    }

    private static int hash(Object key) {
        int hash = (key == null ? 0 : key.hashCode()) * 0xCC9E2D51;
        return (hash ^ (hash << 16)) >>> 1;
    }
}
