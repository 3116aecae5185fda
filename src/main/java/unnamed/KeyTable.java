package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Insertion-ordered map kept in two parallel arrays: keys[i] maps to values[i] for i below size.
 * Removing an entry shifts the later ones down, so indexes stay dense.
 */
public class KeyTable {
    public Object[] keys = new Object[8];
    /** Allocated on the first write, as long as keys. */
    public Object[] values;
    public int size;
    /** The same count as size, under the name the map-builder callers read. */
    public int entryCount;
    /** Bumped by every structural change (put of a new key, removal, clear). */
    public int modCount;
    /** Set once the map is frozen; writes then throw. */
    public boolean readOnly;

    public final void checkIsMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final void ensureMutable() {
        checkIsMutable();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final int indexOfKey(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (Objects.equals(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final int indexOfValue(Object value) {
        if (this.values == null) {
            return -1;
        }
        for (int i = 0; i < this.size; i++) {
            if (Objects.equals(this.values[i], value)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public final boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public final Object keyAt(int index) {
        return this.keys[index];
    }

    public final Object valueAt(int index) {
        return this.values == null ? null : this.values[index];
    }

    public final Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? valueAt(index) : null;
    }

    /** Stores value under key and returns the value it replaced, or null. */
    public final Object put(Object key, Object value) {
        checkIsMutable();
        if (this.values == null) {
            this.values = new Object[this.keys.length];
        }
        int index = indexOfKey(key);
        if (index >= 0) {
            Object previous = this.values[index];
            this.values[index] = value;
            return previous;
        }
        if (this.size == this.keys.length) {
            int capacity = this.size * 2;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size++;
        this.entryCount = this.size;
        this.modCount++;
        return null;
    }

    /** Removes the entry at index and returns its value. */
    public final Object removeAt(int index) {
        checkIsMutable();
        Object previous = valueAt(index);
        int last = this.size - 1;
        System.arraycopy(this.keys, index + 1, this.keys, index, last - index);
        this.keys[last] = null;
        if (this.values != null) {
            System.arraycopy(this.values, index + 1, this.values, index, last - index);
            this.values[last] = null;
        }
        this.size = last;
        this.entryCount = last;
        this.modCount++;
        return previous;
    }

    public final void removeValueAt(int index) {
        removeAt(index);
    }

    public final Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public final void clear() {
        checkIsMutable();
        Arrays.fill(this.keys, 0, this.size, null);
        if (this.values != null) {
            Arrays.fill(this.values, 0, this.size, null);
        }
        this.size = 0;
        this.entryCount = 0;
        this.modCount++;
    }
}
