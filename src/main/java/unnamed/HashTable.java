package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/**
 * Open-addressing hash set that remembers insertion order. Slots are probed eight at a time
 * through metadata: one byte per slot (0x80 empty, 0xFE deleted, 0xFF the end sentinel, or the
 * low 7 hash bits of the element held), followed by a copy of the first 7 bytes so a group read
 * near the end wraps around. links chains the slots in insertion order: bits 0-30 of a slot's
 * word hold the previous slot, bits 31-61 the next, Integer.MAX_VALUE meaning none; head and
 * tail are the ends of the chain.
 */
public final class HashTable {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;
    private static final long LSB = 0x0101010101010101L;
    private static final long MSB = 0x8080808080808080L;
    private static final int NONE = Integer.MAX_VALUE;
    private static final long UNLINKED = 0x3fffffffffffffffL;

    public Object[] elements;
    public long[] metadata;
    public long[] links;
    /** The probe mask: capacity, always 2^n - 1. */
    public int mask;
    public int size;
    public int head = NONE;
    public int tail = NONE;
    public int growthLimit;

    public HashTable() {
        initializeStorage(7);
    }

    private void initializeStorage(int capacity) {
        this.mask = capacity;
        this.metadata = new long[((capacity + 1 + 7 + 7) & ~7) >> 3];
        Arrays.fill(this.metadata, ALL_EMPTY);
        writeRaw(this.metadata, capacity, SENTINEL);
        this.elements = new Object[capacity];
        this.links = new long[capacity];
        Arrays.fill(this.links, UNLINKED);
        this.growthLimit = loadedCapacity(capacity) - this.size;
    }

    private static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    private static int hash(Object element) {
        int h = (element != null ? element.hashCode() : 0) * -862048943;
        return h ^ (h << 16);
    }

    private static long readRaw(long[] data, int offset) {
        return (data[offset >> 3] >> ((offset & 7) << 3)) & 0xFF;
    }

    private static void writeRaw(long[] data, int offset, long value) {
        int i = offset >> 3;
        int shift = (offset & 7) << 3;
        data[i] = (data[i] & ~(0xFFL << shift)) | (value << shift);
    }

    /** Writes a slot's byte and its wrap-around copy. */
    private void writeMetadata(int index, long value) {
        writeRaw(this.metadata, index, value);
        writeRaw(this.metadata, ((index - 7) & this.mask) + (7 & this.mask), value);
    }

    /** The eight metadata bytes starting at offset, as one word. */
    private long group(int offset) {
        int i = offset >> 3;
        int shift = (offset & 7) << 3;
        return (this.metadata[i] >>> shift) | ((this.metadata[i + 1] << (64 - shift)) & (-(long) shift >> 63));
    }

    private int findElementIndex(Object element) {
        int hash = hash(element);
        int h2 = hash & 127;
        int probeOffset = (hash >>> 7) & this.mask;
        int probeIndex = 0;
        while (true) {
            long g = group(probeOffset);
            long x = g ^ (h2 * LSB);
            long matches = (x - LSB) & ~x & MSB;
            while (matches != 0L) {
                int index = ((Long.numberOfTrailingZeros(matches) >> 3) + probeOffset) & this.mask;
                if (Objects.equals(this.elements[index], element)) {
                    return index;
                }
                matches &= matches - 1;
            }
            if ((g & (~g << 6) & MSB) != 0L) {
                return -1;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & this.mask;
        }
    }

    private int findFirstAvailableSlot(int hash1) {
        int probeOffset = hash1 & this.mask;
        int probeIndex = 0;
        while (true) {
            long g = group(probeOffset);
            long emptyOrDeleted = g & (~g << 7) & MSB;
            if (emptyOrDeleted != 0L) {
                return ((Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) + probeOffset) & this.mask;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & this.mask;
        }
    }

    /**
     * The slot for element: its own slot, taken out of the order chain, when present (so the
     * caller's linking at the tail moves it to the end), else a newly claimed slot, counted in
     * size. The caller stores the element and links the slot.
     */
    public final int findInsertIndex(Object element) {
        int existing = findElementIndex(element);
        if (existing >= 0) {
            unlink(existing);
            return existing;
        }
        int hash = hash(element);
        int index = findFirstAvailableSlot(hash >>> 7);
        if (this.growthLimit == 0 && readRaw(this.metadata, index) != DELETED) {
            resizeStorage(this.mask * 2 + 1);
            index = findFirstAvailableSlot(hash >>> 7);
        }
        this.size++;
        if (readRaw(this.metadata, index) == EMPTY) {
            this.growthLimit--;
        }
        writeMetadata(index, hash & 127);
        return index;
    }

    /** Rehashes into a table of newCapacity slots, keeping the insertion order. */
    private void resizeStorage(int newCapacity) {
        Object[] oldElements = this.elements;
        long[] oldLinks = this.links;
        int oldHead = this.head;
        initializeStorage(newCapacity);
        this.head = NONE;
        this.tail = NONE;
        for (int i = oldHead; i != NONE; i = (int) ((oldLinks[i] >> 31) & NONE)) {
            Object element = oldElements[i];
            int hash = hash(element);
            int index = findFirstAvailableSlot(hash >>> 7);
            writeMetadata(index, hash & 127);
            this.elements[index] = element;
            linkAtTail(index);
        }
        this.growthLimit = loadedCapacity(newCapacity) - this.size;
    }

    private void linkAtTail(int index) {
        int previousTail = this.tail;
        this.links[index] = (previousTail & 0x7fffffffL) | 0x3fffffff80000000L;
        if (previousTail != NONE) {
            this.links[previousTail] = ((index & 0x7fffffffL) << 31) | (this.links[previousTail] & 0xc00000007fffffffL);
        }
        this.tail = index;
        if (this.head == NONE) {
            this.head = index;
        }
    }

    private void unlink(int index) {
        long link = this.links[index];
        int previous = (int) (link & NONE);
        int next = (int) ((link >> 31) & NONE);
        if (previous != NONE) {
            this.links[previous] = (this.links[previous] & 0xc00000007fffffffL) | ((long) next << 31);
        } else {
            this.head = next;
        }
        if (next != NONE) {
            this.links[next] = (this.links[next] & ~0x7fffffffL) | previous;
        } else {
            this.tail = previous;
        }
        this.links[index] = UNLINKED;
    }

    /** Adds element at the end of the order; false when it was already present. */
    public final boolean add(Object element) {
        if (findElementIndex(element) >= 0) {
            return false;
        }
        int index = findInsertIndex(element);
        this.elements[index] = element;
        linkAtTail(index);
        return true;
    }

    public final boolean contains(Object element) {
        return findElementIndex(element) >= 0;
    }

    public final boolean remove(Object element) {
        int index = findElementIndex(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    /** Empties the slot at index and takes it out of the order chain. */
    public final void removeAt(int index) {
        unlink(index);
        this.size--;
        writeMetadata(index, DELETED);
        this.elements[index] = null;
    }

    /** Keeps only the elements that elements contains; true when any was removed. */
    public final boolean retainAll(Collection elements) {
        int before = this.size;
        int next;
        for (int i = this.head; i != NONE; i = next) {
            next = (int) ((this.links[i] >> 31) & NONE);
            if (!elements.contains(this.elements[i])) {
                removeAt(i);
            }
        }
        return before != this.size;
    }

    public final void clear() {
        this.size = 0;
        Arrays.fill(this.metadata, ALL_EMPTY);
        writeRaw(this.metadata, this.mask, SENTINEL);
        Arrays.fill(this.elements, null);
        Arrays.fill(this.links, UNLINKED);
        this.head = NONE;
        this.tail = NONE;
        this.growthLimit = loadedCapacity(this.mask);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        for (int i = this.head; i != NONE; i = (int) ((this.links[i] >> 31) & NONE)) {
            Object element = this.elements[i];
            result += element != null ? element.hashCode() : 0;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HashTable) || ((HashTable) other).size != this.size) {
            return false;
        }
        for (int i = this.head; i != NONE; i = (int) ((this.links[i] >> 31) & NONE)) {
            if (!((HashTable) other).contains(this.elements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = this.head; i != NONE; i = (int) ((this.links[i] >> 31) & NONE)) {
            if (i != this.head) {
                sb.append(", ");
            }
            Object element = this.elements[i];
            sb.append(element == this ? "(this)" : element);
        }
        return sb.append(']').toString();
    }
}
