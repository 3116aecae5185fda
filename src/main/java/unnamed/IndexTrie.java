/*
 * Trie keyed by the int elements of a KeySequence, with each node's children held in a
 * SparseArray. insert walks sequence positions i through i2 inclusive, creating any missing child,
 * and stores the sequence as the leaf of the node reached at i2.
 */
package unnamed;

import android.util.SparseArray;

public final class IndexTrie {
    public final SparseArray children;
    public KeySequence leaf;

    public IndexTrie(int i) {
        this.children = new SparseArray(i);
    }

    public final void insert(KeySequence sequence, int i, int i2) {
        int key = sequence.keyAt(i);
        IndexTrie indexTrie;
        SparseArray sparseArray = this.children;
        if (sparseArray == null) {
            indexTrie = null;
        } else {
            indexTrie = (IndexTrie) sparseArray.get(key);
        }
        if (indexTrie == null) {
            indexTrie = new IndexTrie(1);
            sparseArray.put(sequence.keyAt(i), indexTrie);
        }
        // Recursion stops once i reaches i2. For example, insert(seq, 0, 2) visits nodes for
        // keyAt(0), keyAt(1) and keyAt(2), and sets the leaf on the third node.
        if (i2 > i) {
            indexTrie.insert(sequence, i + 1, i2);
        } else {
            indexTrie.leaf = sequence;
        }
    }
}
