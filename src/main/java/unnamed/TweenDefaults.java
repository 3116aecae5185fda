package unnamed;

/** Shared easings of tweens and keyframes. */
public final class TweenDefaults {
    /** The easing a keyframe has unless given another: linear, the value fraction is the time fraction. */
    public static final EasingCurve defaultEasing = fraction -> fraction;

    private TweenDefaults() {
    }
}
