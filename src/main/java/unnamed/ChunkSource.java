package unnamed;

/**
 * Items to be read in chunks of size elements (the last chunk may be shorter).
 */
public final class ChunkSource {
    public final Iterable items;
    public final int size;

    public ChunkSource(Iterable items, int size) {
        this.items = items;
        this.size = size;
    }
}
