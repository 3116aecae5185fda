package unnamed;

import java.util.Arrays;

/**
 * Growable array list: items holds the elements in its first size slots and doubles when full.
 */
public class NodeList {
    public Object[] items;
    public int size;

    public NodeList(Object[] items) {
        this.items = items;
    }

    public NodeList() {
        this(new Object[16]);
    }

    public final boolean add(Object element) {
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, Math.max(this.size + 1, this.size * 2));
        }
        this.items[this.size++] = element;
        return true;
    }

    public final Object get(int index) {
        return this.items[index];
    }

    /** Told when node is unlinked from a list this object walks; nothing by default. */
    public void onRemoved(ListNode node) {
    }

    /** Removes the first element equal to element, moving the later ones down; whether it was there. */
    public final boolean remove(Object element) {
        for (int i = 0; i < this.size; i++) {
            if (java.util.Objects.equals(this.items[i], element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    /** Removes the element at index, moving the later ones down, and returns it. */
    public final Object removeAt(int index) {
        Object element = this.items[index];
        System.arraycopy(this.items, index + 1, this.items, index, this.size - index - 1);
        this.items[--this.size] = null;
        return element;
    }
}
