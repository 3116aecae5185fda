package unnamed;

import java.util.Iterator;

/**
 * Arithmetic progression of ints from a to b (inclusive) by step c; b is the last value the step
 * actually reaches, so a progression is walked by IntRangeIterator.
 */
public class vf0 implements Iterable, ReadOnlySetMarker {
    public final int a;
    public final int b;
    public final int c;

    public vf0(int first, int last, int step) {
        this.a = first;
        this.b = lastElement(first, last, step);
        this.c = step;
    }

    private static int mod(int value, int modulus) {
        int result = value % modulus;
        return result >= 0 ? result : result + modulus;
    }

    /** The last value of first, first + step, ... that does not pass last. */
    private static int lastElement(int first, int last, int step) {
        if (step > 0) {
            return first >= last ? last : last - mod(mod(last, step) - mod(first, step), step);
        }
        return first <= last ? last : last + mod(mod(first, -step) - mod(last, -step), -step);
    }

    public boolean isEmpty() {
        return this.c > 0 ? this.a > this.b : this.a < this.b;
    }

    @Override
    public final Iterator iterator() {
        return new IntRangeIterator(this.a, this.b, this.c);
    }
}
