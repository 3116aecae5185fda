/*
 * Exposes one slot of an IndexedMap as a Map.Entry, reading the key from the map's keys array and
 * the value from its values array at a fixed index. The entry records the map's modCount when it
 * is created. Every key, value or setValue access compares against that count and throws
 * ConcurrentModificationException once the map's modCount has moved, so an entry stays usable only
 * until the map next bumps it.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, ReadOnlySetMarker {
    public final IndexedMap map;
    public final int expectedModCount;
    public final int index;

    public BackingMapEntry(IndexedMap map, int index) {
        // Throws NullPointerException here when map is null, before any field is set.
        map.getClass();
        this.map = map;
        this.index = index;
        // Snapshot taken once; the entry never refreshes it, so any later change to the map's
        // modCount invalidates this entry for good.
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (DrawHelpers.areEqual(entry.getKey(), getKey()) && DrawHelpers.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = this.map.values;
        // A map whose values array has not been allocated makes this throw NullPointerException
        // instead of returning null.
        values.getClass();
        return values[this.index];
    }

    /**
     * Follows the Map.Entry hash rule of key hash XOR value hash, with null counting as 0. For
     * example, key hash 5 and value hash 3 give 6.
     */
    public final int hashCode() {
        Object key = getKey();
        int i = 0;
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        IndexedMap map = this.map;
        map.checkIsMutable();
        Object[] values = map.values;
        // The values array is created lazily on the first write, with the same length as keys, so
        // indices stay aligned with the keys array.
        if (values == null) {
            int length = map.keys.length;
            if (length < 0) {
                ColorTransferHelper.throwIllegalArgumentMessage("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            map.values = values;
        }
        int i = this.index;
        Object previous = values[i];
        values[i] = obj;
        return previous;
    }

    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
