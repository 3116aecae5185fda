package unnamed;

import java.util.NoSuchElementException;

/** Walks an IndexRange; hasMore stays true until its last value has been returned. */
public final class IndexRangeIterator extends IndexIterator {
    public final int step;
    public final int finalElement;
    public int next;

    public IndexRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.hasPending = hasMore;
        this.hasNext = hasMore;
        this.next = hasMore ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public final Integer next() {
        return nextInt();
    }

    @Override
    public final int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
            hasPending = false;
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
