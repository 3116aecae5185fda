/*
 * Bundles the arguments for a loading spinner so a composer can later redraw it with the same
 * modifier, colors, stroke, cap, gap and masks.
 */
package unnamed;

/**
 * Captures drawSpinner's arguments so it can be called again with the composer passed as the
 * first argument. The second argument is ignored.
 */
public final class ParamsBinder implements TwoArgFunction {
    public final OutputFormat modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;
    public final int changed;
    public final int defaults;

    public ParamsBinder(OutputFormat modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Bit 0 is forced on before the mask reaches MediaPaths.changedFlags, so a stored changed
        // of 6 becomes 7; defaults is forwarded as stored.
        int flags = MediaPaths.changedFlags(this.changed | 1);
        LoadingIndicators.drawSpinner(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, this.gapSize, composer, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
