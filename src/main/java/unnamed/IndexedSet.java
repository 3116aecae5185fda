package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Insertion-ordered set kept in one array: array[i] for i below size, dense after removals.
 */
public final class IndexedSet {
    public Object[] array = new Object[8];
    public int size;

    public final int indexOf(Object element) {
        for (int i = 0; i < this.size; i++) {
            if (Objects.equals(this.array[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    /** Adds element unless present; true when it was added. */
    public final boolean add(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        if (this.size == this.array.length) {
            this.array = Arrays.copyOf(this.array, this.size * 2);
        }
        this.array[this.size++] = element;
        return true;
    }

    /** Removes the element at index, shifting the later ones down, and returns it. */
    public final Object removeAt(int index) {
        Object removed = this.array[index];
        int last = this.size - 1;
        System.arraycopy(this.array, index + 1, this.array, index, last - index);
        this.array[last] = null;
        this.size = last;
        return removed;
    }
}
