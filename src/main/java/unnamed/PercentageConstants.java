/*
 * Publishes nine ShapeTokens values under fixed static names. Each is the same object as its
 * source and is assigned once when the class initialises.
 */
package unnamed;

public abstract class PercentageConstants
{
    public static final ShapeValue startPercent;
    public static final ShapeValue endPercent;
    public static final ShapeValue centerPercent;
    public static final ShapeValue topPercent;
    public static final ShapeValue bottomPercent;
    public static final ShapeValue leftPercent;
    public static final GradientSpec gradient;
    public static final ShapeValue rightPercent;
    public static final ShapeValue fullPercent;
    static {
        startPercent = ShapeTokens.START;
        endPercent = ShapeTokens.END;
        centerPercent = ShapeTokens.CENTER;
        topPercent = ShapeTokens.TOP;
        bottomPercent = ShapeTokens.BOTTOM;
        leftPercent = ShapeTokens.LEFT;
        rightPercent = ShapeTokens.RIGHT;
        fullPercent = ShapeTokens.FULL;
        gradient = ShapeTokens.GRADIENT;
        // The range check tests the literal 100, which lies within [0, 100], so Checks.fail is not
        // reached.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            Checks.fail("The percent should be in the range of [0, 100]");
        }
    }
}
