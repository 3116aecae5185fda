package unnamed;

/** An IntSize packed in a long: width in the high 32 bits, height in the low 32 bits. */
public final class PackedSize {
    /** Converts a boxed size to a two-float animation vector (width, height) and back, rounded and at least 0. */
    public static final ListenerPair VECTOR_CONVERTER = new ListenerPair(
            size -> new Point2((int) (((PackedSize) size).packed >> 32), (int) ((PackedSize) size).packed),
            vector -> new PackedSize(pack(Math.max(0, Math.round(((AnimationVector) vector).get(0))), Math.max(0, Math.round(((AnimationVector) vector).get(1))))));

    /** The size when boxed as a value (an animated or stored size). */
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String format(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return format(packed);
    }
}
