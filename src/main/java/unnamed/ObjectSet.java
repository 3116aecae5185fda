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
        metadata = ScatterSlots.newMetadata(capacity);
    }

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        if (ScatterSlots.find(elements, metadata, element) >= 0) {
            return false;
        }
        if ((size + 1) * 8 > elements.length * 7) {
            Object[] old = elements;
            long[] oldMetadata = metadata;
            int oldCapacity = old.length;
            allocate(oldCapacity * 2 + 1);
            size = 0;
            for (int slot = 0; slot < oldCapacity; slot++) {
                if (ScatterSlots.control(oldMetadata, slot) < ScatterSlots.EMPTY) {
                    add(old[slot]);
                }
            }
        }
        int slot = ScatterSlots.freeSlot(metadata, elements.length, element);
        elements[slot] = element;
        ScatterSlots.fill(metadata, slot, element);
        size++;
        return true;
    }

    public void insert(Object element) {
        add(element);
    }

    /** Removes every element. */
    public void clear() {
        java.util.Arrays.fill(elements, null);
        ScatterSlots.clear(metadata, elements.length);
        size = 0;
    }

    /** Removes element; false when it was not there. */
    public boolean remove(Object element) {
        int slot = ScatterSlots.find(elements, metadata, element);
        if (slot < 0) {
            return false;
        }
        elements[slot] = null;
        ScatterSlots.setControl(metadata, slot, ScatterSlots.DELETED);
        size--;
        return true;
    }
}
