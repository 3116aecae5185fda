package unnamed;

/**
 * Short name of the packed offset's statics.
 */
public final class ky0 {
    public static final boolean b(long a, long b) {
        return Offset.areEqual(a, b);
    }

    public static final String g(long packed) {
        return Offset.format(packed);
    }

    /** The difference a - b of two packed offsets, each half on its own. */
    public static final long d(long a, long b) {
        return DrawScope.packFloats(Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b));
    }
}
