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
}
