package unnamed;

/** Easing presets: STANDARD is fast-out-slow-in. */
public final class EasingPresets {
    public static final EasingCurve STANDARD = TweenDefaults.STANDARD;

    private EasingPresets() {
    }
}
