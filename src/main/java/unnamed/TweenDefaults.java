package unnamed;

/** Shared easings of tweens and keyframes. */
public final class TweenDefaults {
    /** The easing a keyframe has unless given another: linear, the value fraction is the time fraction. */
    public static final EasingCurve defaultEasing = fraction -> fraction;
    /** Fast-out-slow-in, the cubic (0.4, 0, 0.2, 1): a tween's easing unless given another. */
    public static final EasingCurve STANDARD = new Easing(0.4f, 0.0f, 0.2f, 1.0f);

    private TweenDefaults() {
    }
}
