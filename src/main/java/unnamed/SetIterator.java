package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a HashTable in insertion order. currentIndex is the slot last returned (-1 when none),
 * which remove empties.
 */
public class SetIterator implements Iterator {
    public final HashTable table;
    public int currentIndex = -1;
    public int nextIndex;

    public SetIterator(HashTable table) {
        this.table = table;
        this.nextIndex = table.head;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex != Integer.MAX_VALUE;
    }

    @Override
    public final Object next() {
        if (this.nextIndex == Integer.MAX_VALUE) {
            throw new NoSuchElementException();
        }
        this.currentIndex = this.nextIndex;
        this.nextIndex = (int) ((this.table.links[this.currentIndex] >> 31) & Integer.MAX_VALUE);
        return this.table.elements[this.currentIndex];
    }

    @Override
    public final void remove() {
        if (this.currentIndex == -1) {
            throw new IllegalStateException();
        }
        this.table.removeAt(this.currentIndex);
        this.currentIndex = -1;
    }
}
