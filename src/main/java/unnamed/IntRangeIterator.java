/*
 * Iterates the integers from a start value to last in steps of step, boxing each one in next() and
 * refusing remove().
 */
package unnamed;

import java.util.Iterator;

public final class IntRangeIterator implements Iterator, ReadOnlySetMarker {
    public final int step;
    public final int last;
    public boolean hasPending;
    public int next;
    public IntRangeIterator(int i, int i2, int i3) {
        this.step = i3;
        this.last = i2;
        // A positive step needs start <= last, and any other step needs start >= last; an empty
        // range points next at last with nothing pending.
        this.hasPending = i3 > 0 ? i <= i2 : i >= i2;
        this.next = this.hasPending ? i : i2;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasPending;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int i = this.next;
        // Example: start 1, last 5, step 2 yields 1, 3, 5. Returning 5 clears hasPending, and a
        // further call goes to throwNoSuchElement.
        if (i != this.last) {
            this.next = this.step + i;
        } else {
            if (!this.hasPending) {
                ColorTransferHelper.throwNoSuchElement();
                return 0;
            }
            this.hasPending = false;
        }
        return i;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
