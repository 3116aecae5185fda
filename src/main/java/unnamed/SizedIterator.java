package unnamed;

import java.util.Iterator;

/**
 * Iterates a vector group's child nodes, in order.
 */
public final class SizedIterator implements Iterator, ClosableIterable {
    public final Iterator children;

    public SizedIterator(SizedIterable group) {
        this.children = group.extras.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.children.hasNext();
    }

    @Override
    public Object next() {
        return this.children.next();
    }
}
