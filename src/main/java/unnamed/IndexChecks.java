package unnamed;

/**
 * Static helpers and shared constants.
 */
public final class IndexChecks {
    /** An empty stack trace, for exceptions that skip capturing one. */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    /** No index: the position is not known. */
    public static final int DEFAULT_INDEX = -1;

    /** No duration: the length is not known (the media time "unset" value). */
    public static final long DEFAULT_DURATION = -9223372036854775807L;

    private IndexChecks() {
    }

    /** background of a packed colour in shape. */
    public static rr0 background(Modifier modifier, long color, MeasureFactory shape) {
        return ModifierChains.background(modifier, color, shape);
    }

    public static rr0 withBackground(Modifier modifier, long color, MeasureFactory shape) {
        return ModifierChains.background(modifier, color, shape);
    }

    /** A focus target takes part in focus ordering while its layout node is attached and placed. */
    public static boolean isValid(ComparableFocusNode node) {
        return node.layoutNode != null && node.layoutNode.isAttached() && node.layoutNode.isPlaced();
    }

    /** The modifier a layout node is given, its composed parts materialized ({@link l4#F}). */
    public static rr0 materialize(cq composer, Modifier modifier) {
        return l4.F(composer, modifier);
    }

    public static rr0 materializeModifier(cq composer, Modifier modifier) {
        return l4.F(composer, modifier);
    }

    public static rr0 composed(cq composer, Modifier modifier) {
        return l4.F(composer, modifier);
    }

    /** value kept within min..max. */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** The Rounded.HighQuality icon, built once by the functions section. */
    public static kd0 hdmiIcon;
}
