package unnamed;

/**
 * Growable int storage: content holds the values and size counts the ones in use.
 */
public final class MutableIntBuffer {
    public int[] content;
    public int size;

    public MutableIntBuffer(int initialCapacity) {
        this.content = new int[initialCapacity];
    }
}
