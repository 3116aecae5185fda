/*
 * An int range from a to b, with the third argument passed to vf0, that is empty whenever a > b.
 * All empty ranges are equal and hash to -1, and EMPTY uses the bounds 1..0. toString gives
 * "a..b".
 */
package unnamed;

public final class IntRange2 extends vf0 {
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    @Override
    public final boolean equals(Object thing) {
        if (thing instanceof IntRange2) {
            // Two empty ranges are equal whatever their bounds
            return (this.isEmpty() && ((IntRange2) thing).isEmpty()) ||
                    (this.a == ((IntRange2) thing).a && this.b == ((IntRange2) thing).b);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A non-empty range hashes to 31·a + b, so 2..5 gives 67.
        return isEmpty() ? -1 : (31 * a + b);
    }

    @Override
    public final boolean isEmpty() {
        return a > b;
    }

    @Override
    public final String toString() {
        return "" + a + ".." + b;
    }

    public IntRange2(int a, int b, int c) {
        super(a, b, c);
    }
}
