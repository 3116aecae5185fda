/*
 * Collection view of the keys in a KeyStore. Reads and removals go straight to the backing table,
 * and additions are refused. removeAll, retainAll and toArray walk the table by index with keyAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeyCollection implements Collection {

    public final KeyStore backing;

    public KeyCollection(KeyStore backing) {
        this.backing = backing;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.indexOfKey(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument returns true; the first missing element stops the scan.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.backing, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        KeyTable keyTable = this.backing;
        // Removes at most one entry, the slot that indexOfKey reports.
        int index = keyTable.indexOfKey(obj);
        if (index >= 0) {
            keyTable.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        KeyTable keyTable = this.backing;
        int i = keyTable.size;
        boolean changed = false;
        for (int i2 = 0; i2 < i; i2++) {
            if (collection.contains(keyTable.keyAt(i2))) {
                // After a removal the loop steps back and lowers the bound, so the key that moves
                // into slot i2 is tested next. Removing a from [a,b,c] re-tests slot 0, now b,
                // with bound 2.
                keyTable.removeAt(i2);
                i2--;
                i--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        KeyTable keyTable = this.backing;
        int i = keyTable.size;
        boolean changed = false;
        for (int i2 = 0; i2 < i; i2++) {
            if (!collection.contains(keyTable.keyAt(i2))) {
                // Same step-back as removeAll, with the test inverted, so keys absent from the
                // argument are the ones dropped.
                keyTable.removeAt(i2);
                i2--;
                i--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        KeyTable keyTable = this.backing;
        int i = keyTable.size;
        // An array that is too short is replaced by a new one of the same component type with
        // exactly size slots.
        if (objArr.length < i) {
            objArr = (Object[]) Array.
                    newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = keyTable.keyAt(i2);
        }
        // A larger array gets null just past the last key; length 5 with 3 keys sets index 3, and
        // later slots keep their old values.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        KeyTable keyTable = this.backing;
        int i = keyTable.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = keyTable.keyAt(i2);
        }
        return objArr;
    }
}
