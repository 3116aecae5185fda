package unnamed;

/**
 * A growable list of ints; size may be reset to reuse the storage.
 */
public final class IntList {
    public int[] content = new int[16];
    public int size;

    public IntList() {
    }

    /** Empty, with room for capacity ints. */
    public IntList(int capacity) {
        content = new int[Math.max(capacity, 1)];
    }

    public void add(int value) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }

    public int get(int index) {
        return content[index];
    }

    /** Grows the storage to hold at least capacity ints. */
    public void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            content = java.util.Arrays.copyOf(content, Math.max(capacity, content.length * 2));
        }
    }
}
