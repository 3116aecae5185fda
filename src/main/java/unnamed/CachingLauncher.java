package unnamed;

/**
 * One animation of a transition (Compose's TransitionAnimationState with its deferred data): its
 * value moves from where it was to the value of the segment's target state along the spec the
 * segment maps to, timed by the transition's play time from when it was retargeted.
 */
public final class CachingLauncher implements BindingKey {
    public final ItemWrapper transition;
    public final ListenerPair converter;
    public Function transitionSpec;
    public Function targetValueByState;
    /** The current value. */
    public final MutableState value;
    /** A Boolean cell, true once the value has reached the target. */
    public final MutableState finished;
    public Object targetValue;
    public AnimationVector velocityVector;
    private AnimationVector startVector;
    private AnimationVector targetVector;
    private AnimationVector startVelocity;
    private VectorizedSpec vectorSpec;
    private long durationNanos;
    /** The transition's play time when this animation was last retargeted. */
    private long offsetTimeNanos;

    public CachingLauncher(ItemWrapper transition, ListenerPair converter, Object initialValue, Function transitionSpec, Function targetValueByState) {
        this.transition = transition;
        this.converter = converter;
        this.transitionSpec = transitionSpec;
        this.targetValueByState = targetValueByState;
        this.value = ComposerOps.createState(initialValue);
        this.finished = ComposerOps.createState(Boolean.TRUE);
        this.targetValue = initialValue;
        this.velocityVector = ((AnimationVector) converter.status.apply(initialValue)).newVector();
    }

    /** The current value, after retargeting to the transition's current segment. */
    public Object getValue() {
        update(transition.getState());
        return value.getValue();
    }

    /** Retargets to the value of the segment's target state when that value has changed. */
    public void update(Segment segment) {
        Object target = targetValueByState.apply(segment.target());
        if (!DrawHelpers.areEqual(targetValue, target)) {
            targetValue = target;
            vectorSpec = ((AnimationSpec) transitionSpec.apply(segment)).vectorize(converter);
            startVector = (AnimationVector) converter.status.apply(value.getValue());
            targetVector = (AnimationVector) converter.status.apply(target);
            startVelocity = velocityVector;
            durationNanos = vectorSpec.durationNanos(startVector, targetVector, startVelocity);
            offsetTimeNanos = transition.getPlayTimeNanos();
            finished.setValue(Boolean.FALSE);
        }
    }

    @Override
    public void onPlayTimeChanged(long playTimeNanos, boolean scaleToEnd) {
        long playTime = scaleToEnd ? durationNanos : Math.min(Math.max(playTimeNanos - offsetTimeNanos, 0L), durationNanos);
        value.setValue(converter.amplitude.apply(vectorSpec.valueAt(playTime, startVector, targetVector, startVelocity)));
        velocityVector = vectorSpec.velocityAt(playTime, startVector, targetVector, startVelocity);
        if (playTime >= durationNanos) {
            finished.setValue(Boolean.TRUE);
        }
    }

    @Override
    public boolean isFinished() {
        return (Boolean) finished.getValue();
    }
}
