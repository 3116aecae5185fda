package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Gives the items of a ChunkSource as lists of up to size elements, reading the items only as
 * each chunk is asked for.
 */
public final class ChunkIterator implements Iterator, ReadOnlySetMarker {
    public final Iterator items;
    public final int size;

    public ChunkIterator(ChunkSource source) {
        this.items = source.items.iterator();
        this.size = source.size;
    }

    @Override
    public final boolean hasNext() {
        return this.items.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.items.hasNext()) {
            throw new NoSuchElementException();
        }
        ArrayList chunk = new ArrayList(Math.min(this.size, 1024));
        while (chunk.size() < this.size && this.items.hasNext()) {
            chunk.add(this.items.next());
        }
        return chunk;
    }
}
