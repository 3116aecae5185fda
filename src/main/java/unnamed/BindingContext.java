package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Mutable map over a persistent trie of MapTrieNode: every write swaps root for the updated trie.
 * modCount counts additions and removals so iterators can detect outside changes.
 */
public final class BindingContext extends AbstractMap {
    public MapTrieNode root = MapTrieNode.EMPTY;
    public int entryCount;
    public int modCount;

    private static int hash(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.root.containsKey(hash(key), key, 0);
    }

    @Override
    public final Object get(Object key) {
        return this.root.get(hash(key), key, 0);
    }

    @Override
    public final Object put(Object key, Object value) {
        int hash = hash(key);
        boolean present = this.root.containsKey(hash, key, 0);
        Object previous = present ? this.root.get(hash, key, 0) : null;
        this.root = this.root.put(hash, key, value, 0);
        if (!present) {
            this.entryCount++;
            this.modCount++;
        }
        return previous;
    }

    @Override
    public final Object remove(Object key) {
        int hash = hash(key);
        if (!this.root.containsKey(hash, key, 0)) {
            return null;
        }
        Object previous = this.root.get(hash, key, 0);
        this.root = this.root.remove(hash, key, 0);
        this.entryCount--;
        this.modCount++;
        return previous;
    }

    @Override
    public final void clear() {
        this.root = MapTrieNode.EMPTY;
        this.entryCount = 0;
        this.modCount++;
    }

    @Override
    public final Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                ArgumentSpec[] path = new ArgumentSpec[8];
                for (int i = 0; i < 8; i++) {
                    path[i] = new ArrayEntryIterator(1);
                }
                return new TrieIteratorBase(BindingContext.this.root, path);
            }

            @Override
            public int size() {
                return BindingContext.this.entryCount;
            }
        };
    }
}
