/*
 * Presents a HashTable as a java.util.Set, reading through source and writing through map, which
 * the constructor sets to the same table. addAll and removeAll work on the table's arrays
 * directly: the first links each stored slot into an insertion-order list, the second probes
 * metadata bytes for matching hash tags. Equality and hashing defer to the table.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class OpenHashSetView implements Sink, Set, ReadOnlySetMarker {
    public final HashTable source;
    public final HashTable map;

    public OpenHashSetView(HashTable source2) {
        source2.getClass();
        this.source = source2;
        this.map = source2;
    }

    @Override
    public final Object[] toArray(Object[] input) {
        input.getClass();
        return AppGlobals.toTypedArray(this, input);
    }

    @Override
    public final boolean isEmpty() {
        return this.source.size == 0;
    }

    @Override
    public final int size() {
        return this.source.size;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean addAll(Collection elements) {
        elements.getClass();
        HashTable map2 = this.map;
        map2.getClass();
        int beforeSize = map2.size;
        for (Object obj : (Iterable) elements) {
            int newIndex = map2.findInsertIndex(obj);
            map2.elements[newIndex] = obj;
            // Link words hold the previous slot in bits 0-30 and the next in bits 31-61, with
            // Integer.MAX_VALUE as none. Adding slots 5 then 9 to an empty table makes 5 the head,
            // links 9 back to 5, and sets 5's next to 9.
            long[] jArr = map2.links;
            int previousTail = map2.tail;
            // Link the new slot after the current tail of the insertion-order list
            jArr[newIndex] = (previousTail & 0x7fffffffL) | 0x3fffffff80000000L;
            if (previousTail != Integer.MAX_VALUE) {
                jArr[previousTail] = ((newIndex & 0x7fffffffL) << 31) | (jArr[previousTail] & 0xc00000007fffffffL);
            }
            map2.tail = newIndex;
            if (map2.head == Integer.MAX_VALUE) {
                map2.head = newIndex;
            }
        }
        // True only when the table's size changed during the loop.
        return beforeSize != map2.size;
    }

    @Override
    public final Object[] toArray() {
        return AppGlobals.toObjectArray(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            // Only another view of this exact class can be equal, compared by its source table.
            if (OpenHashSetView.class == otherClass) {
                return DrawHelpers.areEqual(this.source, ((OpenHashSetView) other).source);
            }
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        return this.map.retainAll(elements);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final boolean add(Object item) {
        return this.map.add(item);
    }

    @Override
    public final boolean remove(Object item) {
        return this.map.remove(item);
    }

    @Override
    public final boolean contains(Object element) {
        return this.source.contains(element);
    }

    @Override
    public final Iterator iterator() {
        return new HashIterator(this);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        for (Object element : elements) {
            if (!this.source.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        HashTable map2 = this.map;
        map2.getClass();
        int beforeSize = map2.size;
        Iterator iterator = ((Iterable) elements).iterator();
        outer:
        while (true) {
            boolean hasNext = iterator.hasNext();
            int probesRun = 0;
            if (!hasNext) {
                break;
            }
            Object obj = iterator.next();
            // Null hashes as 0. The low 7 bits of the mixed hash are the tag kept per slot; the
            // rest choose the first probe position.
            int hash = (obj != null ? obj.hashCode() : 0) * -862048943;
            int hash2 = hash ^ (hash << 16);
            int h2 = hash2 & 127;
            int mask = map2.mask;
            int index = (hash2 >>> 7) & mask;
            while (true) {
                long[] jArr = map2.metadata;
                int i = index >> 3;
                // For index 13 the group takes word 1 from bit 40 plus five bytes of the next
                // word; the sign mask drops that word when the shift is 0, since Java treats a
                // shift by 64 as 0.
                int i2 = (index & 7) << 3;
                long low = jArr[i] >>> i2;
                // Eight metadata bytes starting at the probe position
                long group = ((jArr[i + 1] << (64 - i2)) & (-(long) i2 >> 63)) | low;
                long x = (h2 * 72340172838076673L) ^ group;
                // XOR with the broadcast tag zeroes each byte equal to it, and the zero-byte test
                // marks those; false hits are rejected by the element comparison.
                long matches = ~x & (x - 72340172838076673L) & 0x8080808080808080L;
                while (true) {
                    int found;
                    if (matches != 0L) {
                        found = ((Long.numberOfTrailingZeros(matches) >> 3) + index) & mask;
                        if (!DrawHelpers.areEqual(map2.elements[found], obj)) {
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // A byte with bit 7 set and bit 1 clear ends the search as not found;
                        // otherwise the step grows by 8 each round, so positions advance 8, 16,
                        // 24, wrapped by mask.
                        if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                            probesRun += 8;
                            index = (index + probesRun) & mask;
                            break;
                        }
                        found = -1;
                    }
                    if (found >= 0) {
                        map2.removeAt(found);
                    }
                    continue outer;
                }
            }
        }
        return beforeSize != map2.size;
    }

    @Override
    public final String toString() {
        return this.source.toString();
    }
}
