package unnamed;

/** Easing presets: STANDARD is fast-out-slow-in. */
public final class EasingPresets {
    public static final EasingCurve STANDARD = TweenDefaults.STANDARD;

    private EasingPresets() {
    }

    /** Ease-in, the cubic (0.42, 0, 1, 1): starts slow. */
    public static final Easing EASE_IN = new Easing(0.42f, 0.0f, 1.0f, 1.0f);
    /** Ease-out, the cubic (0, 0, 0.58, 1): ends slow. */
    public static final Easing EASE_OUT = new Easing(0.0f, 0.0f, 0.58f, 1.0f);
}
