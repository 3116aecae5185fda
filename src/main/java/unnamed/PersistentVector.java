package unnamed;

import java.util.Collection;
import java.util.ListIterator;

/**
 * Persistent list of more than 32 elements: a trie of 32-wide arrays (root, its depth given by
 * rootShift, 0 for a single leaf) holding the first elements in full leaves, and tail holding
 * the last 1 to 32. Appending and setting copy only the path they change.
 */
public final class PersistentVector extends PersistentList {
    public final Object[] root;
    public final Object[] tail;
    public final int size;
    public final int rootShift;

    public PersistentVector(Object[] root, Object[] tail, int size, int rootShift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.rootShift = rootShift;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    /** How many elements the trie holds: all but the tail. */
    private int rootSize() {
        return (this.size - 1) & -32;
    }

    private Object[] leafFor(int index) {
        if (index >= rootSize()) {
            return this.tail;
        }
        Object[] buffer = this.root;
        for (int shift = this.rootShift; shift > 0; shift -= 5) {
            buffer = (Object[]) buffer[(index >> shift) & 31];
        }
        return buffer;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        return leafFor(index)[index & 31];
    }

    @Override
    public final PersistentList append(Object element) {
        int tailSize = this.size - rootSize();
        if (tailSize < 32) {
            Object[] newTail = java.util.Arrays.copyOf(this.tail, 32);
            newTail[tailSize] = element;
            return new PersistentVector(this.root, newTail, this.size + 1, this.rootShift);
        }
        Object[] newTail = new Object[32];
        newTail[0] = element;
        // The full tail goes into the trie; when the trie is full it gains a level.
        if ((this.size >> 5) > (1 << this.rootShift)) {
            Object[] newRoot = new Object[32];
            newRoot[0] = this.root;
            return new PersistentVector(pushTail(newRoot, this.rootShift + 5, this.tail), newTail, this.size + 1, this.rootShift + 5);
        }
        return new PersistentVector(pushTail(this.root, this.rootShift, this.tail), newTail, this.size + 1, this.rootShift);
    }

    /** A copy of the path to the last full leaf position with filledTail placed there. */
    private Object[] pushTail(Object[] node, int shift, Object[] filledTail) {
        int index = ((this.size - 1) >> shift) & 31;
        Object[] copy = node == null ? new Object[32] : java.util.Arrays.copyOf(node, 32);
        if (shift == 5) {
            copy[index] = filledTail;
        } else {
            copy[index] = pushTail((Object[]) copy[index], shift - 5, filledTail);
        }
        return copy;
    }

    @Override
    public final PersistentList setAt(int index, Object element) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        if (index >= rootSize()) {
            Object[] newTail = java.util.Arrays.copyOf(this.tail, 32);
            newTail[index & 31] = element;
            return new PersistentVector(this.root, newTail, this.size, this.rootShift);
        }
        return new PersistentVector(setInRoot(this.root, this.rootShift, index, element), this.tail, this.size, this.rootShift);
    }

    private static Object[] setInRoot(Object[] node, int shift, int index, Object element) {
        Object[] copy = java.util.Arrays.copyOf(node, 32);
        if (shift == 0) {
            copy[index & 31] = element;
        } else {
            int slot = (index >> shift) & 31;
            copy[slot] = setInRoot((Object[]) copy[slot], shift - 5, index, element);
        }
        return copy;
    }

    @Override
    public final PersistentList insertAt(int index, Object element) {
        PersistentListBuilder builder = builder();
        builder.add(index, element);
        return builder.build();
    }

    @Override
    public final PersistentList appendAll(Collection elements) {
        PersistentListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final PersistentList removeAt(int index) {
        PersistentListBuilder builder = builder();
        builder.remove(index);
        return builder.build();
    }

    @Override
    public final PersistentList removeIf(Predicate predicate) {
        PersistentListBuilder builder = builder();
        for (int i = builder.size() - 1; i >= 0; i--) {
            if ((Boolean) predicate.test(builder.get(i))) {
                builder.remove(i);
            }
        }
        return builder.build();
    }

    @Override
    public final PersistentListBuilder builder() {
        return new PersistentListBuilder(this, this.root, this.tail, this.rootShift);
    }

    @Override
    public final ListIterator listIterator(int index) {
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        return new PersistentVectorIterator(this.root, this.tail, index, this.size, this.rootShift / 5 + 1);
    }
}
