package unnamed;

import java.util.NoSuchElementException;

/**
 * Read-only list iterator over the first size elements of an array.
 */
public final class ArrayListIterator extends IndexedListIterator {
    public final Object[] array;

    public ArrayListIterator(Object[] array, int index, int size) {
        super(index, size);
        this.array = array;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.array[this.index++];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return this.array[--this.index];
    }
}
