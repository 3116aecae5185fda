package unnamed;

import java.util.Arrays;

/**
 * The mutable int-to-object hash map of androidx.collection (MutableIntObjectMap), on IntObjectMap's
 * open-addressing layout: control bytes 0x80 empty, 0xFE deleted, 0xFF the sentinel after the last
 * slot, a stored key's low 7 hash bits otherwise; the first 7 control bytes are cloned after the
 * sentinel so an eight-byte window never wraps.
 */
public class iv0 extends IntObjectHashMap {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    public int growthLimit;

    public iv0() {
        this(6);
    }

    public iv0(int initialCapacity) {
        initializeStorage(initialCapacity > 0 ? Math.max(7, normalizeCapacity(unloadedCapacity(initialCapacity))) : 0);
    }

    private void initializeStorage(int newCapacity) {
        this.capacity = newCapacity;
        if (newCapacity == 0) {
            this.control = EMPTY_GROUP;
        } else {
            long[] control = new long[(newCapacity + 1 + 7 + 7) / 8];
            Arrays.fill(control, ALL_EMPTY);
            this.control = control;
            writeControl(newCapacity, 0xFFL);
        }
        this.growthLimit = (newCapacity == 7 ? 6 : newCapacity - newCapacity / 8) - this.size;
        this.keys = new int[newCapacity];
        this.values = new Object[newCapacity];
    }

    /** get under the short name. */
    public final Object b(int key) {
        return get(key);
    }

    /**
     * Maps key to value, replacing an earlier value of the key.
     */
    public final void i(int key, Object value) {
        int index = findInsertIndex(key);
        this.keys[index] = key;
        this.values[index] = value;
    }

    static int hash(int key) {
        int h = Integer.hashCode(key) * -862048943;
        return h ^ h << 16;
    }

    long window(int index) {
        long[] v = this.control;
        int quadIndex = index >> 3;
        int shift = (index & 7) << 3;
        return v[quadIndex + 1] << 64 - shift & -(long) shift >> 63 | v[quadIndex] >>> shift;
    }

    /** The slot holding key, -1 when absent. */
    int findKeyIndex(int key) {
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

    int findInsertIndex(int key) {
        int found = findKeyIndex(key);
        if (found >= 0) {
            return found;
        }
        int hash = hash(key);
        int tag = hash & 0x7F;
        int target = findFirstAvailableSlot(hash >>> 7);
        if (this.growthLimit == 0 && controlAt(target) != 0xFEL) {
            resizeStorage(this.capacity == 0 ? 6 : this.capacity * 2 + 1);
            target = findFirstAvailableSlot(hash >>> 7);
        }
        this.size++;
        if (controlAt(target) == 0x80L) {
            this.growthLimit--;
        }
        writeControl(target, tag);
        return target;
    }

    private long controlAt(int index) {
        return this.control[index >> 3] >>> ((index & 7) << 3) & 0xFFL;
    }

    /** The first empty or deleted slot on the probe sequence of hash1. */
    private int findFirstAvailableSlot(int hash1) {
        int capacity = this.capacity;
        int index = hash1 & capacity;
        int stride = 0;
        while (true) {
            long quad = window(index);
            long mask = quad & ~quad << 7 & ALL_EMPTY;
            if (mask != 0) {
                return index + (Long.numberOfTrailingZeros(mask) >> 3) & capacity;
            }
            index = (index + (stride += 8)) & capacity;
        }
    }

    private void resizeStorage(int newCapacity) {
        long[] oldControl = this.control;
        int[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int oldCapacity = this.capacity;
        initializeStorage(normalizeCapacity(newCapacity));
        for (int i = 0; i < oldCapacity; i++) {
            if ((oldControl[i >> 3] >>> ((i & 7) << 3) & 0xFFL) < 0x80L) {
                int key = oldKeys[i];
                int hash = hash(key);
                int index = findFirstAvailableSlot(hash >>> 7);
                writeControl(index, hash & 0x7F);
                this.keys[index] = key;
                this.values[index] = oldValues[i];
            }
        }
    }

    /** Writes a control byte and its clone. */
    void writeControl(int index, long value) {
        long[] control = this.control;
        int shift = (index & 7) << 3;
        control[index >> 3] = control[index >> 3] & ~(0xFFL << shift) | value << shift;
        int cloned = (index - 7 & this.capacity) + (7 & this.capacity);
        int clonedShift = (cloned & 7) << 3;
        control[cloned >> 3] = control[cloned >> 3] & ~(0xFFL << clonedShift) | value << clonedShift;
    }

    private static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    private static int unloadedCapacity(int capacity) {
        return capacity == 7 ? 8 : capacity + (capacity - 1) / 7;
    }
}
