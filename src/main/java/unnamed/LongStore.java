package unnamed;

/**
 * Growable long storage: content holds the values and size counts the ones in use.
 */
public final class LongStore {
    public long[] content;
    public int size;

    public LongStore(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
