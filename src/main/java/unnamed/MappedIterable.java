/*
 * Picks the iterator by kind. Kind 0 wraps the items of an IterableHolder in a MappedIterator, and
 * any other kind walks a ChunkSource with a ChunkIterator; each call builds a new iterator.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterable implements Iterable, ReadOnlySetMarker {
    public final int kind;
    public final Object source;

    public MappedIterable(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MappedIterator(((Iterable) ((IterableHolder) this.source).items).iterator());
            default:
                return new ChunkIterator((ChunkSource) this.source);
        }
    }
}
