package unnamed;

/** A tween spec (Compose's TweenSpec): durationMillis after delayMillis along easing. */
public final class et1 extends RenderKey {
    public et1(int durationMillis, int delayMillis, EasingCurve easing) {
        super(durationMillis, delayMillis, easing);
    }
}
