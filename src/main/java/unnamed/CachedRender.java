package unnamed;

/**
 * A tween over animation vectors: after delayMillis each component moves from its initial to its
 * target value over durationMillis, the time fraction mapped through the easing.
 */
public final class CachedRender implements Renderer {
    public final int durationMillis;
    public final int delayMillis;
    public final EasingCurve easing;

    public CachedRender(int durationMillis, int delayMillis, EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    /** The eased fraction of the way at the play time: 0 before the delay ends, 1 once the tween is over. */
    private float fraction(long playTimeNanos) {
        long millis = playTimeNanos / 1_000_000L - delayMillis;
        if (millis <= 0) {
            return easing.ease(0f);
        }
        if (millis >= durationMillis) {
            return easing.ease(1f);
        }
        return easing.ease((float) millis / durationMillis);
    }

    @Override
    public AnimationVector valueAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        float fraction = fraction(playTimeNanos);
        AnimationVector out = initial.newVector();
        for (int i = 0, n = out.getSize(); i < n; i++) {
            out.set(i, initial.get(i) + (target.get(i) - initial.get(i)) * fraction);
        }
        return out;
    }

    @Override
    public long durationNanos(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return (delayMillis + (long) durationMillis) * 1_000_000L;
    }
}
