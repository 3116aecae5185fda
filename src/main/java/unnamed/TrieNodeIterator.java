package unnamed;

import java.util.NoSuchElementException;

/**
 * Read-only list iterator over the leaves of a vector trie of the given height (1 when root is
 * itself a leaf of 32 elements); each level picks a child with 5 bits of the index.
 */
public final class TrieNodeIterator extends IndexedListIterator {
    public final Object[] root;
    public final int height;

    public TrieNodeIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.root = root;
        this.height = height;
    }

    private Object elementAt(int index) {
        Object[] buffer = this.root;
        for (int level = this.height - 1; level > 0; level--) {
            buffer = (Object[]) buffer[(index >> (5 * level)) & 31];
        }
        return buffer[index & 31];
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(this.index++);
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--this.index);
    }
}
