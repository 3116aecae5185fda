package unnamed;

import java.util.Arrays;

/**
 * A hash map from objects to ints in open addressing. Callers scan it directly: slot i's key and
 * value sit at keys[i] and values[i], and byte i of metadata (eight to a long, lowest byte first)
 * is below 0x80 when the slot is full, 0x80 when empty, 0xFE when deleted; the byte after the
 * last slot is 0xFF, so a scan of words 0..metadata.length - 2 covers the slots.
 */
public class ObjectIntMap {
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
        return ScatterSlots.find(keys, metadata, key);
    }

    /** Maps key to value (the value comes first, as callers pass it). */
    public void put(int value, Object key) {
        int slot = indexOf(key);
        if (slot < 0) {
            if ((size + deleted + 1) * 8 > capacity * 7) {
                rehash(size + 1 > capacity * 7 / 16 ? capacity * 2 + 1 : capacity);
            }
            slot = ScatterSlots.freeSlot(metadata, capacity, key);
            if (ScatterSlots.control(metadata, slot) == ScatterSlots.DELETED) {
                deleted--;
            }
            ScatterSlots.fill(metadata, slot, key);
            keys[slot] = key;
            size++;
        }
        values[slot] = value;
    }

    /** Removes the entry in slot. */
    public void removeValueAt(int slot) {
        size--;
        deleted++;
        ScatterSlots.setControl(metadata, slot, ScatterSlots.DELETED);
        keys[slot] = null;
    }

    public void clear() {
        size = 0;
        deleted = 0;
        Arrays.fill(keys, null);
        ScatterSlots.clear(metadata, capacity);
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        keys = new Object[newCapacity];
        values = new int[newCapacity];
        metadata = ScatterSlots.newMetadata(newCapacity);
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
            if (ScatterSlots.control(oldMetadata, slot) < ScatterSlots.EMPTY) {
                put(oldValues[slot], oldKeys[slot]);
            }
        }
    }
}
