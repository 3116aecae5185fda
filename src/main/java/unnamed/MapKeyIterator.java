package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an lq0 by index: kind 0 gives its keys, any other kind its values. remove deletes the
 * entry last returned; a change made elsewhere fails the next step.
 */
public final class MapKeyIterator implements Iterator {
    public final lq0 map;
    public final int kind;
    public int index;
    public int lastIndex = -1;
    public int expectedModCount;

    public MapKeyIterator(lq0 map, int kind) {
        this.map = map;
        this.kind = kind;
        this.expectedModCount = map.modCount;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.map.size;
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.index >= this.map.size) {
            throw new NoSuchElementException();
        }
        this.lastIndex = this.index++;
        return this.kind == 0 ? this.map.keyAt(this.lastIndex) : this.map.valueAt(this.lastIndex);
    }

    @Override
    public final void remove() {
        if (this.lastIndex < 0) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        this.map.removeAt(this.lastIndex);
        // The next entry has shifted into the removed slot.
        this.index = this.lastIndex;
        this.lastIndex = -1;
        this.expectedModCount = this.map.modCount;
    }
}
