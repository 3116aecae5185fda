package unnamed;

/**
 * Static helpers merged under one name; here the packed sRGB colour from a 0xAARRGGBB literal.
 */
public abstract class ColorMath {
    /** Guards copying a record's fields together. */
    public static final Object lock = new Object();

    /**
     * The low 32 bits hold ARGB; the packed colour keeps them in the high 32 bits, and the zero
     * low bits name the sRGB colour space.
     */
    public static final long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static final long colorOf(long argb) {
        return fromArgb(argb);
    }

    /**
     * The packed colour as an ARGB int (converted to sRGB first when it is in another space); the
     * platform's colour long has the same layout.
     */
    public static final int toColorInt(long color) {
        return android.graphics.Color.toArgb(color);
    }

    /** The layout node a focus target sits on. */
    public static LayoutNode findModifier(ComparableFocusNode node) {
        return node.layoutNode;
    }
}
