package unnamed;

/**
 * A hash set of objects kept in open-addressed slots: elements holds the slot contents and
 * metadata one control byte per slot (below 128 a used slot holding 7 bits of the hash, 0x80
 * empty, 0xFF the end sentinel), eight bytes to a long, as callers scan it.
 */
public final class ObjectSet {
    public Object[] elements;
    public long[] metadata;
    public int size;

    public ObjectSet() {
        allocate(7);
    }

    private void allocate(int capacity) {
        elements = new Object[capacity];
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

    private static int hash(Object element) {
        int h = (element == null ? 0 : element.hashCode()) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    /** The slot holding element, or -1. */
    private int find(Object element) {
        int capacity = elements.length;
        int h = hash(element);
        int tag = h & 0x7F;
        int start = (h >>> 7) % capacity;
        for (int i = 0; i < capacity; i++) {
            int slot = (start + i) % capacity;
            int control = control(slot);
            if (control == 0x80) {
                return -1;
            }
            if (control == tag && java.util.Objects.equals(elements[slot], element)) {
                return slot;
            }
        }
        return -1;
    }

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        if ((size + 1) * 8 > elements.length * 7) {
            Object[] old = elements;
            long[] oldMetadata = metadata;
            int oldCapacity = old.length;
            allocate(oldCapacity * 2 + 1);
            size = 0;
            for (int slot = 0; slot < oldCapacity; slot++) {
                if ((oldMetadata[slot >> 3] >>> ((slot & 7) << 3) & 0xFF) < 0x80) {
                    add(old[slot]);
                }
            }
        }
        int capacity = elements.length;
        int h = hash(element);
        int start = (h >>> 7) % capacity;
        for (int i = 0; ; i++) {
            int slot = (start + i) % capacity;
            int control = control(slot);
            if (control >= 0x80) {
                elements[slot] = element;
                setControl(slot, h & 0x7F);
                size++;
                return true;
            }
        }
    }

    public void insert(Object element) {
        add(element);
    }

}
