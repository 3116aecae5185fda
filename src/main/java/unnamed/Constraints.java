package unnamed;

/**
 * Layout constraints packed in a long: min and max width and height in pixels, a max of
 * {@link #INFINITY} for no bound. Laid out as Compose lays them out, from the low end: 2 unused
 * bits, min width (16 bits), min height (15), max width + 1 (16), max height + 1 (15), a stored 0
 * max meaning infinity; so clearing bits 2 to 32 drops both minimums.
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    /** The largest finite width and height the fields hold. */
    public static final int LARGEST_WIDTH = 0xFFFE;
    public static final int LARGEST_HEIGHT = 0x7FFE;

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        long maxW = maxWidth == INFINITY ? 0 : maxWidth + 1;
        long maxH = maxHeight == INFINITY ? 0 : maxHeight + 1;
        return (minWidth & 0xFFFFL) << 2 | (minHeight & 0x7FFFL) << 18 | (maxW & 0xFFFFL) << 33 | (maxH & 0x7FFFL) << 49;
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static int minWidth(long constraints) {
        return (int) (constraints >>> 2 & 0xFFFF);
    }

    public static int maxWidth(long constraints) {
        int stored = (int) (constraints >>> 33 & 0xFFFF);
        return stored == 0 ? INFINITY : stored - 1;
    }

    public static int minHeight(long constraints) {
        return (int) (constraints >>> 18 & 0x7FFF);
    }

    public static int maxHeight(long constraints) {
        int stored = (int) (constraints >>> 49 & 0x7FFF);
        return stored == 0 ? INFINITY : stored - 1;
    }

    /** The same bounds with every minimum at 0. */
    public static long loose(long constraints) {
        return create(0, maxWidth(constraints), 0, maxHeight(constraints));
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidth(constraints), Math.min(maxWidth(constraints), width));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(maxHeight(constraints), height));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth=" + minWidth(value) + ", maxWidth=" + maxWidth(value) + ", minHeight="
                + minHeight(value) + ", maxHeight=" + maxHeight(value) + ')';
    }
}
