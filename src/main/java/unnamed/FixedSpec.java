package unnamed;

/** A vectorized spec that holds the initial value for delayMillis, then jumps to the target (a snap). */
public final class FixedSpec implements VectorizedSpec {
    public final int delayMillis;

    public FixedSpec(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public AnimationVector valueAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return playTimeNanos < delayMillis * 1_000_000L ? initial : target;
    }

    @Override
    public AnimationVector velocityAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return initialVelocity;
    }

    @Override
    public long durationNanos(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return delayMillis * 1_000_000L;
    }
}
