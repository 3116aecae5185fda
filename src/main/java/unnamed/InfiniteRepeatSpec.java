package unnamed;

/** Compose's infiniteRepeatable in restart mode: the animation plays again from its start each time it ends, without end. */
public final class InfiniteRepeatSpec implements AnimationSpec {
    public final AnimationSpec animation;

    public InfiniteRepeatSpec(AnimationSpec animation) {
        this.animation = animation;
    }

    @Override
    public VectorizedSpec vectorize(ListenerPair converter) {
        VectorizedSpec once = animation.vectorize(converter);
        return new VectorizedSpec() {
            private long cycleTime(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
                long duration = once.durationNanos(initial, target, velocity);
                return duration > 0 ? playTimeNanos % duration : 0L;
            }

            @Override
            public AnimationVector valueAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
                return once.valueAt(cycleTime(playTimeNanos, initial, target, initialVelocity), initial, target, initialVelocity);
            }

            @Override
            public AnimationVector velocityAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
                return once.velocityAt(cycleTime(playTimeNanos, initial, target, initialVelocity), initial, target, initialVelocity);
            }

            @Override
            public long durationNanos(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
                return Long.MAX_VALUE;
            }
        };
    }
}
