/*
 * keys and values are parallel arrays indexed by heap slot, and values holds the handle of the
 * entry in each slot. positions maps each live handle to its slot. For unused handles it links to
 * the next free handle instead, starting at freeHead. swap rewrites positions on every move, which
 * keeps handles pointing at their keys as entries reorder.
 */
package unnamed;

/**
 * Binary min-heap of long keys; insert returns a stable handle for the added entry.
 */
public final class LongHeap {
    public long[] keys;
    public int[] values;
    public int[] positions;
    public int size;
    public int freeHead;

    public final int insert(long key) {
        if (size + 1 > keys.length) {
            long[] newKeys = new long[keys.length * 2];
            int[] newValues = new int[keys.length * 2];
            ByteFormat.copyLongs(keys, newKeys, 0, 0, keys.length);
            ByteFormat.copyInts(values, newValues, 0, 0, 14);
            keys = newKeys;
            values = newValues;
        }

        int index = size++;
        if (freeHead >= positions.length) {
            int[] newPositions = new int[positions.length * 2];
            // Each new entry points to the next index, which turns the added slots into a chain of
            // free handles.
            for (int i = 0; i < newPositions.length; i++) {
                newPositions[i] = i + 1;
            }
            ByteFormat.copyInts(positions, newPositions, 0, 0, 14);
            positions = newPositions;
        }

        int handle = freeHead;
        freeHead = positions[handle];
        keys[index] = key;
        values[index] = handle;
        positions[handle] = index;
        while (index > 0) {
            // The parent slot is ((index + 1) >> 1) - 1, so slot 5 gives 2 and slot 2 gives 0.
            int parent = (index + 1 >> 1) - 1;
            // Sifting stops once the parent's key is not greater, so a new equal key stays below
            // the entry already there.
            if (DrawHelpers.compareLongs(keys[parent], key) <= 0) {
                break;
            }
            swap(parent, index);
            index = parent;
        }
        return handle;
    }

    public final void swap(int a, int b) {
        long[] localKeys = keys;
        int[] localValues = values;
        int[] localPositions = positions;

        long key = localKeys[a];
        localKeys[a] = localKeys[b];
        localKeys[b] = key;

        int value = localValues[a];
        localValues[a] = localValues[b];
        localValues[b] = value;

        // After the swap, values[a] is the handle that came from b, and value is the handle now at
        // b. Both positions are rewritten to match.
        localPositions[localValues[a]] = a;
        localPositions[value] = b;
    }
}
