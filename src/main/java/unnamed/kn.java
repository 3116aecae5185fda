package unnamed;

/**
 * Short name of the packed colour's statics.
 */
public final class kn {
    public static final int hashBase = Color2.stable;

    public static final boolean colorEquals(long a, long b) {
        return Color2.isEqual(a, b);
    }

    public static final String toColorString(long color) {
        return Color2.toStringValue(color);
    }

    /** Black as a packed colour. */
    public static final long b = Color2.BLACK;
}
