package unnamed;

/** The restart lambda of {@link LoadingIndicators#drawPulse}: calls it again with its arguments and the composer. */
public final class PulseRestarter implements TwoArgFunction {
    public final OutputFormat modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;
    public final int changed;

    public PulseRestarter(OutputFormat modifier, long color, long trackColor, int strokeCap, float gapSize, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArgument) {
        LoadingIndicators.drawPulse(modifier, color, trackColor, strokeCap, gapSize, (Composer) composer, MediaPaths.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
