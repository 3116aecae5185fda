package unnamed;

import java.util.Iterator;

/**
 * Read-only view of another iterator: gives the same elements and refuses remove.
 */
public final class MappedIterator implements Iterator, ReadOnlySetMarker {
    public final Iterator source;

    public MappedIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return this.source.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
