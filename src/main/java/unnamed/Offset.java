package unnamed;

/**
 * Statics of the packed offset: x's float bits in the high 32 bits, y's in the low 32.
 */
public final class Offset {
    /** The offset when boxed as a value (a saved or animated offset). */
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long a, long b) {
        return a == b;
    }

    /**
     * "Offset(x, y)" with one decimal each, or "Offset.Unspecified" when both halves are NaN.
     */
    public static final String format(long packed) {
        if ((packed & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
            return "Offset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        return "Offset(" + StreamUtils.formatFloat(x) + ", " + StreamUtils.formatFloat(y) + ")";
    }

    /** a - b, half by half. */
    public static final long subtract(long a, long b) {
        return pack(Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b));
    }

    /** a + b, half by half. */
    public static final long plus(long a, long b) {
        return pack(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b));
    }

    /** Both halves times factor. */
    public static final long scale(float factor, long packed) {
        return pack(Float.intBitsToFloat((int) (packed >> 32)) * factor, Float.intBitsToFloat((int) packed) * factor);
    }

    private static long pack(float high, float low) {
        return (long) Float.floatToRawIntBits(high) << 32 | Float.floatToRawIntBits(low) & 0xffffffffL;
    }

    /** The packed offset with only one axis kept: 1 keeps x (y zero), 2 keeps y (x zero). */
    public static final long axis(int which, long packed) {
        return which == 1 ? packed & 0xFFFFFFFF00000000L : packed & 0xFFFFFFFFL;
    }
}
