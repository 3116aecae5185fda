package unnamed;

/**
 * A hash map of objects kept in open-addressed slots: keys and values hold the slot contents and
 * metadata one control byte per slot (below 128 a used slot holding 7 bits of the hash, 0x80
 * empty, 0xFE deleted, 0xFF the end sentinel), eight bytes to a long, as callers scan it.
 */
public class ObjectMultiMap {
    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;
    private int deleted;

    public ObjectMultiMap() {
        allocate(7);
    }

    private void allocate(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = ScatterSlots.newMetadata(capacity);
        deleted = 0;
    }

    /** The slot holding key, or -1. */
    private int find(Object key) {
        return ScatterSlots.find(keys, metadata, key);
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public void put(Object key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + deleted + 1) * 8 > keys.length * 7) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            int oldCapacity = oldKeys.length;
            allocate(size * 2 >= oldCapacity ? oldCapacity * 2 + 1 : oldCapacity);
            size = 0;
            for (int i = 0; i < oldCapacity; i++) {
                if (ScatterSlots.control(oldMetadata, i) < ScatterSlots.EMPTY) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
        }
        slot = ScatterSlots.freeSlot(metadata, keys.length, key);
        if (ScatterSlots.control(metadata, slot) == ScatterSlots.DELETED) {
            deleted--;
        }
        keys[slot] = key;
        values[slot] = value;
        ScatterSlots.fill(metadata, slot, key);
        size++;
    }

    /** Removes key and returns the value it had, or null. */
    public Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object value = values[slot];
        keys[slot] = null;
        values[slot] = null;
        ScatterSlots.setControl(metadata, slot, ScatterSlots.DELETED);
        size--;
        deleted++;
        return value;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ObjectMultiMap) || ((ObjectMultiMap) other).size != size) {
            return false;
        }
        ObjectMultiMap map = (ObjectMultiMap) other;
        for (int i = 0; i < keys.length; i++) {
            if (ScatterSlots.control(metadata, i) < ScatterSlots.EMPTY && (map.find(keys[i]) < 0 || !java.util.Objects.equals(values[i], map.get(keys[i])))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < keys.length; i++) {
            if (ScatterSlots.control(metadata, i) < ScatterSlots.EMPTY) {
                hash += java.util.Objects.hashCode(keys[i]) ^ java.util.Objects.hashCode(values[i]);
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (int i = 0; i < keys.length; i++) {
            if (ScatterSlots.control(metadata, i) < ScatterSlots.EMPTY) {
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                builder.append(keys[i]).append('=').append(values[i]);
            }
        }
        return builder.append('}').toString();
    }
}
