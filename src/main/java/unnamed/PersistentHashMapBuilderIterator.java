/*
 * An iterator over a mutable hash-trie map builder that supports removal. It walks the trie
 * through the stack of per-level iterators inherited from its base, and it checks the builder's
 * modification count in next so it fails fast. After a removal it re-seeks the stack to the entry
 * that was current, so iteration continues at the same key even though the trie has been
 * restructured.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class PersistentHashMapBuilderIterator extends TrieIteratorBase {
    public Object lastKey;
    public boolean hasCurrent;
    public final BindingContext builder;
    public int expectedModCount;

    public PersistentHashMapBuilderIterator(BindingContext builder, ArgumentSpec[] trieStack) {
        super(builder.root, trieStack);
        this.builder = builder;
        this.expectedModCount = builder.modCount;
    }

    /**
     * Rebuilds the per-level path so that it ends at key. Each level uses 5 hash bits (shift =
     * index * 5). While shift is at most 30, the segment's bit selects either an inline entry,
     * which ends the path at this level, or a child node, into which the method recurses. A node
     * reached beyond 30 bits is scanned linearly.
     */
    public final void setPathTo(int hash, MapTrieNode node, Object key, int index) {
        int shift = index * 5;
        ArgumentSpec[] path = this.path;
        if (shift <= 30) {
            int bitIndex = 1 << SessionUtils.indexSegment(hash, shift);
            if (node.hasEntryAt(bitIndex)) {
                int position = node.entryKeyIndex(bitIndex);
                ArgumentSpec trieIterator = path[index];
                // Entries are stored as key/value pairs, so the data area holds twice the number
                // of set bits in dataMap; for example, a dataMap with 3 bits set gives 6 buffer
                // slots.
                int capacity = Integer.bitCount(node.dataMap) * 2;
                trieIterator.reset(node.buffer, capacity, position);
                this.pathLastIndex = index;
                return;
            }
            int nodeIndex = node.nodeIndex(bitIndex);
            MapTrieNode childNode = node.nodeAtIndex(nodeIndex);
            ArgumentSpec trieIterator2 = path[index];
            int capacity2 = Integer.bitCount(node.dataMap) * 2;
            trieIterator2.reset(node.buffer, capacity2, nodeIndex);
            setPathTo(hash, childNode, key, index + 1);
            return;
        }
        ArgumentSpec trieIterator3 = path[index];
        int size = node.buffer.length;
        trieIterator3.reset(node.buffer, size, 0);
        // This loop has no bound: it relies on key being present in this node and steps 2 slots
        // (one key and one value) per entry.
        while (true) {
            ArgumentSpec iterator = path[index];
            Object currentKey = iterator.buffer[iterator.index];
            if (!DrawHelpers.equalsNullSafe(currentKey, key)) {
                path[index].index += 2;
            } else {
                this.pathLastIndex = index;
                return;
            }
        }
    }

    @Override
    public final Object next() {
        // A changed modCount means the builder was modified outside this iterator, so iteration
        // stops.
        if (this.builder.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.hasNextEntry) {
            ArgumentSpec currentEntry = this.path[this.pathLastIndex];
            // The key is captured before advancing so that remove can delete the entry that was
            // just returned.
            this.lastKey = currentEntry.buffer[currentEntry.index];
            this.hasCurrent = true;
            return super.next();
        }
        ColorTransferHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // remove needs a preceding next. Because hasCurrent is cleared after each removal, a
        // second call in a row throws.
        if (!this.hasCurrent) {
            throw new IllegalStateException();
        }
        // When more entries remain, the next key is read before the removal, and the path is then
        // re-seeked from the root to that key, because removal can reshape the trie and make the
        // saved path invalid.
        if (this.hasNextEntry) {
            if (!this.hasNextEntry) {
                ColorTransferHelper.throwNoSuchElement();
                return;
            }
            ArgumentSpec currentEntry = this.path[this.pathLastIndex];
            Object currentKey = currentEntry.buffer[currentEntry.index];
            Object lastKey = this.lastKey;
            JsonFields.asMutableMap(this.builder).remove(lastKey);
            int keyHash = currentKey != null ? currentKey.hashCode() : 0;
            this.setPathTo(keyHash, this.builder.root, currentKey, 0);
        } else {
            Object lastKey = this.lastKey;
            JsonFields.asMutableMap(this.builder).remove(lastKey);
        }
        this.lastKey = null;
        this.hasCurrent = false;
        // Resyncs the expected count with the builder's own change, so that this iterator's
        // removal does not trip the concurrent-modification check.
        this.expectedModCount = this.builder.modCount;
    }
}
