package unnamed;

/**
 * Compose's TargetBasedAnimation: a motion from an initial to a target value by a vectorized spec,
 * sampled by play time in nanoseconds; values cross to and from vectors through the converter.
 */
public final class FrameAnimation implements TimelineSource {
    public final VectorizedSpec spec;
    public final ListenerPair converter;
    public final Object initialValue;
    public final Object targetValue;
    public final AnimationVector initialVector;
    public final AnimationVector targetVector;
    public final AnimationVector initialVelocity;

    public FrameAnimation(AnimationSpec spec, ListenerPair converter, Object initialValue, Object targetValue) {
        this(spec, converter, initialValue, targetValue, null);
    }

    /** A motion starting at initialVelocity (a vector); null starts at rest. */
    public FrameAnimation(AnimationSpec spec, ListenerPair converter, Object initialValue, Object targetValue, AnimationVector initialVelocity) {
        this.spec = spec.vectorize(converter);
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVector = (AnimationVector) converter.status.apply(initialValue);
        this.targetVector = (AnimationVector) converter.status.apply(targetValue);
        AnimationVector velocity = initialVelocity != null ? CloseableKt.copy(initialVelocity) : initialVector.newVector();
        if (initialVelocity == null) {
            velocity.reset();
        }
        this.initialVelocity = velocity;
    }

    public long durationNanos() {
        return spec.durationNanos(initialVector, targetVector, initialVelocity);
    }

    /** The value at a play time; from the duration on it is the target itself. */
    public Object valueAt(long playTimeNanos) {
        if (isFinishedAt(playTimeNanos)) {
            return targetValue;
        }
        return converter.amplitude.apply(spec.valueAt(playTimeNanos, initialVector, targetVector, initialVelocity));
    }

    public AnimationVector velocityAt(long playTimeNanos) {
        return spec.velocityAt(playTimeNanos, initialVector, targetVector, initialVelocity);
    }

    public boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= durationNanos();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Object getAt(long time) {
        return valueAt(time);
    }

    @Override
    public long getEndTime() {
        return durationNanos();
    }

    @Override
    public ListenerPair getInfo() {
        return converter;
    }

    @Override
    public Object getCurrent() {
        return targetValue;
    }

    @Override
    public Config getFrame(long time) {
        return (Config) velocityAt(time);
    }
}
