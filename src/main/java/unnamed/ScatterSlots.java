package unnamed;

import java.util.Arrays;

/**
 * The open-addressed slot layout that ObjectSet, ObjectMultiMap and ObjectIntMap share and their
 * callers scan directly: one control byte a slot, eight to a long, lowest byte first; below 0x80 a
 * full slot holding 7 bits of its key's hash, 0x80 empty, 0xFE deleted, and 0xFF after the last slot.
 */
final class ScatterSlots {
    static final int EMPTY = 0x80;
    static final int DELETED = 0xFE;

    private ScatterSlots() {
    }

    /** Control bytes for capacity empty slots and the end sentinel. */
    static long[] newMetadata(int capacity) {
        long[] metadata = new long[(capacity + 9) / 8];
        clear(metadata, capacity);
        return metadata;
    }

    /** Marks every slot empty again. */
    static void clear(long[] metadata, int capacity) {
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(metadata, capacity, 0xFF);
    }

    static int control(long[] metadata, int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    static void setControl(long[] metadata, int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | (long) value << shift;
    }

    static int hash(Object key) {
        int h = (key == null ? 0 : key.hashCode()) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    /** The slot in keys holding key, or -1. */
    static int find(Object[] keys, long[] metadata, Object key) {
        int capacity = keys.length;
        int h = hash(key);
        int tag = h & 0x7F;
        int start = (h >>> 7) % capacity;
        for (int i = 0; i < capacity; i++) {
            int slot = (start + i) % capacity;
            int control = control(metadata, slot);
            if (control == EMPTY) {
                return -1;
            }
            if (control == tag && java.util.Objects.equals(keys[slot], key)) {
                return slot;
            }
        }
        return -1;
    }

    /** The first empty or deleted slot on key's probe path (the table has one). */
    static int freeSlot(long[] metadata, int capacity, Object key) {
        int start = (hash(key) >>> 7) % capacity;
        for (int i = 0; ; i++) {
            int slot = (start + i) % capacity;
            if (control(metadata, slot) >= EMPTY) {
                return slot;
            }
        }
    }

    /** Marks slot full with key's hash tag. */
    static void fill(long[] metadata, int slot, Object key) {
        setControl(metadata, slot, hash(key) & 0x7F);
    }
}
