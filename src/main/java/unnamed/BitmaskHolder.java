package unnamed;

import java.util.Arrays;

/**
 * A set of snapshot ids: ids lowerBound to lowerBound+63 are the bits of lowerBits, the next 64
 * those of upperBits, and ids below lowerBound sit sorted in belowBound (null when there are
 * none). with and clear change the set in place and return it, so every name holding it sees the
 * change; copy gives a set that stays as it is.
 */
public final class BitmaskHolder implements SnapshotIds {
    public long upperBits;
    public long lowerBits;
    public long lowerBound;
    public long[] belowBound;

    public BitmaskHolder() {
    }

    @Override
    public boolean get(long id) {
        long offset = id - lowerBound;
        if (offset >= 0 && offset < 64) {
            return (lowerBits & 1L << offset) != 0;
        }
        if (offset >= 64 && offset < 128) {
            return (upperBits & 1L << (offset - 64)) != 0;
        }
        return offset < 0 && belowBound != null && Arrays.binarySearch(belowBound, id) >= 0;
    }

    @Override
    public long lowest(long orElse) {
        long[] ids = toArray();
        return ids.length == 0 ? orElse : ids[0];
    }

    /** The ids in ascending order. */
    public long[] toArray() {
        long[] below = belowBound == null ? new long[0] : belowBound;
        long[] ids = Arrays.copyOf(below, below.length + Long.bitCount(lowerBits) + Long.bitCount(upperBits));
        int count = below.length;
        for (int bit = 0; bit < 64; bit++) {
            if ((lowerBits & 1L << bit) != 0) {
                ids[count++] = lowerBound + bit;
            }
        }
        for (int bit = 0; bit < 64; bit++) {
            if ((upperBits & 1L << bit) != 0) {
                ids[count++] = lowerBound + 64 + bit;
            }
        }
        return ids;
    }

    /** Lays out sorted ids: the highest falls within the two bit words, lower ones below them. */
    private void fill(long[] ids) {
        long max = ids.length == 0 ? 0 : ids[ids.length - 1];
        lowerBound = max < 128 ? 0 : (max / 64 - 1) * 64;
        lowerBits = 0;
        upperBits = 0;
        int below = 0;
        for (long id : ids) {
            if (id < lowerBound) {
                below++;
            } else if (id < lowerBound + 64) {
                lowerBits |= 1L << (id - lowerBound);
            } else {
                upperBits |= 1L << (id - lowerBound - 64);
            }
        }
        belowBound = below == 0 ? null : Arrays.copyOf(ids, below);
    }

    /** Adds id. */
    public BitmaskHolder with(long id) {
        if (!get(id)) {
            long[] ids = toArray();
            long[] added = Arrays.copyOf(ids, ids.length + 1);
            added[ids.length] = id;
            Arrays.sort(added);
            fill(added);
        }
        return this;
    }

    /** Removes id. */
    public BitmaskHolder clear(long id) {
        if (get(id)) {
            fill(Arrays.stream(toArray()).filter(each -> each != id).toArray());
        }
        return this;
    }

    public BitmaskHolder copy() {
        BitmaskHolder copy = new BitmaskHolder();
        copy.fill(toArray());
        return copy;
    }
}
