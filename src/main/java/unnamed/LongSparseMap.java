/*
 * Stores sorted long keys in a parallel array layout that is never mutated in place. indexOfKey
 * binary-searches the first size keys and returns the index, or minus one minus the insertion
 * point. insert builds a new map instead, copying the non-null entries in order and placing the
 * new key before the first larger key.
 */
package unnamed;

/** Sorted long keys with parallel values; null values are dropped when a copy is made. */
public final class LongSparseMap {

    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongSparseMap(int i, long[] keys, Object[] values) {
        this.size = i;
        this.keys = keys;
        this.values = values;
    }

    public final int indexOfKey(long key) {
        int high = this.size - 1;
        // Empty map: insertion point 0, so the result is -1.
        if (high == -1) {
            return -1;
        }
        long[] keys = this.keys;
        if (high == 0) {
            long first = keys[0];
            // One key: -1 means the key would go first and -2 means it would go after it, matching
            // -(insertion point + 1).
            return first == key ? 0 : first > key ? -1 : -2;
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long diff = keys[mid] - key;
            if (diff < 0) {
                low = mid + 1;
            } else {
                if (diff <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Example: keys [10, 20, 30] searched for 25 moves low to 2 and high to 1, so the result
        // is -3.
        return -(low + 1);
    }

    public final LongSparseMap insert(long key, Object value) {
        int count = 0;
        // Counts non-null values over the whole values array, so null slots are not carried into
        // the copy.
        for (Object existing : this.values) {
            if (existing != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            long[] oldKeys = this.keys;
            Object[] oldValues = this.values;
            int oldSize = this.size;
            int src = 0;
            int dst = 0;
            while (true) {
                if (dst >= newSize || src >= oldSize) {
                    break;
                }
                long oldKey = oldKeys[src];
                // An equal existing key is not larger, so it is copied first and the new entry
                // lands right after it.
                boolean insertHere = oldKey > key;
                Object oldValue = oldValues[src];
                if (insertHere) {
                    newKeys[dst] = key;
                    newValues[dst] = value;
                    dst++;
                    break;
                }
                if (oldValue != null) {
                    newKeys[dst] = oldKey;
                    newValues[dst] = oldValue;
                    dst++;
                }
                src++;
            }
            // Reaching the end without finding a larger key puts the new entry last, at index
            // count.
            if (src == oldSize) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                // Copies the rest starting from the larger key that stopped the first loop.
                // Example: [10, 30] with 20 inserted yields [10, 20, 30].
                while (dst < newSize) {
                    long oldKey = oldKeys[src];
                    Object oldValue = oldValues[src];
                    if (oldValue != null) {
                        newKeys[dst] = oldKey;
                        newValues[dst] = oldValue;
                        dst++;
                    }
                    src++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongSparseMap(newSize, newKeys, newValues);
    }
}
