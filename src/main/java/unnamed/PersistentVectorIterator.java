/*
 * Iterates a persistent vector whose elements live in a 32-wide trie followed by a tail array.
 * Trie positions are delegated to a TrieNodeIterator, and tail positions are read directly.
 */
package unnamed;

public final class PersistentVectorIterator extends IndexedListIterator {
    public final Object[] tail;
    public final TrieNodeIterator trieIterator;

    public PersistentVectorIterator(Object[] root, Object[] tail, int index, int size, int rootHeight) {
        super(index, size);
        this.tail = tail;
        // Rounds size - 1 down to a multiple of 32 to get the trie's element count: size 70 gives
        // 64, so indices 64 to 69 are in the tail; size 1 gives 0.
        int rootSize = size - 1 & -32;
        int i = index;
        // The trie iterator cannot start past its own end, so a start index inside the tail is
        // clamped to the trie size.
        if (index > rootSize) {
            i = rootSize;
        }

        this.trieIterator = new TrieNodeIterator(root, i, rootSize, rootHeight);
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            TrieNodeIterator iterator = this.trieIterator;
            if (iterator.hasNext()) {
                ++this.index;
                return iterator.next();
            } else {
                int current = this.index++;
                return this.tail[current - iterator.size];
            }
        } else {
            ColorTransferHelper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            int current = this.index;
            TrieNodeIterator iterator = this.trieIterator;
            int trieSize = iterator.size;
            if (current > trieSize) {
                --this.index;
                return this.tail[this.index - trieSize];
            } else {
                --this.index;
                return iterator.previous();
            }
        } else {
            ColorTransferHelper.throwNoSuchElement();
            return null;
        }
    }
}
