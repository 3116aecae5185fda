package unnamed;

import java.util.AbstractMap;

/**
 * A trie level that gives, for each entry, its key (kind 0), a key/value entry (kind 1) or its
 * value (any other kind).
 */
public final class ArrayEntryIterator extends ArgumentSpec {
    public final int kind;

    public ArrayEntryIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        switch (this.kind) {
            case 0:
                return this.buffer[i];
            case 1:
                return new AbstractMap.SimpleImmutableEntry(this.buffer[i], this.buffer[i + 1]);
            default:
                return this.buffer[i + 1];
        }
    }
}
