package unnamed;

/** A vectorized animation that holds the initial value (and velocity) for delayNanos, then runs the wrapped one. */
public final class DelayedAnimation implements LoadedAnimation {
    public final LoadedAnimation animation;
    public final long delayNanos;

    public DelayedAnimation(LoadedAnimation animation, long delayNanos) {
        this.animation = animation;
        this.delayNanos = delayNanos;
    }

    @Override
    public AnimationVector valueAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        if (playTimeNanos < delayNanos) {
            return initial;
        }
        return animation.valueAt(playTimeNanos - delayNanos, initial, target, initialVelocity);
    }

    @Override
    public AnimationVector velocityAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        if (playTimeNanos < delayNanos) {
            return initialVelocity;
        }
        return animation.velocityAt(playTimeNanos - delayNanos, initial, target, initialVelocity);
    }

    @Override
    public long durationNanos(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return animation.durationNanos(initial, target, initialVelocity) + delayNanos;
    }
}
