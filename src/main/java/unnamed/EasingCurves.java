package unnamed;

/** Easing constants: DEFAULT is the tween's default, fast-out-slow-in. */
public final class EasingCurves {
    public static final EasingCurve DEFAULT = TweenDefaults.STANDARD;

    private EasingCurves() {
    }
}
