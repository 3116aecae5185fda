package unnamed;

/**
 * A hash map of objects kept in open-addressed slots: keys and values hold the slot contents and
 * metadata one control byte per slot (below 128 a used slot holding 7 bits of the hash, 0x80
 * empty, 0xFE deleted, 0xFF the end sentinel), eight bytes to a long, as callers scan it.
 */
public final class ObjectMultiMap {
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
        metadata = new long[(capacity + 9) / 8];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, 0xFF);
        deleted = 0;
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
            int control = control(slot);
            if (control >= 0x80) {
                if (control == 0xFE) {
                    deleted--;
                }
                keys[slot] = key;
                values[slot] = value;
                setControl(slot, h & 0x7F);
                size++;
                return;
            }
        }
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
        setControl(slot, 0xFE);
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
            if (control(i) < 0x80 && (map.find(keys[i]) < 0 || !java.util.Objects.equals(values[i], map.get(keys[i])))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < keys.length; i++) {
            if (control(i) < 0x80) {
                hash += java.util.Objects.hashCode(keys[i]) ^ java.util.Objects.hashCode(values[i]);
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (int i = 0; i < keys.length; i++) {
            if (control(i) < 0x80) {
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                builder.append(keys[i]).append('=').append(values[i]);
            }
        }
        return builder.append('}').toString();
    }
}
