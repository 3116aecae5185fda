package unnamed;

/**
 * One animation of a transition (Compose's TransitionAnimationState): currentValue moves from
 * where it was to targetValue along sourceSpec, timed by the transition's play time from when it
 * was last started. progress is -1 when idle, -3 to snap to the target, or a fraction of the
 * duration to resume at; isInitial keeps the value at the initial state until the first target.
 */
public final class ValueAnimationState implements BindingKey {
    public final ItemWrapper transition;
    public final ListenerPair converter;
    public final MutableValue targetValue;
    public final MutableValue currentValue;
    /** The spec of the current motion. */
    public final MutableValue sourceSpec;
    /** A Boolean cell, true once the value has reached the target. */
    public final MutableValue isSnapped;
    public final FloatValue progress = new FloatValue(-1.0f);
    public boolean isInitial;
    private final MutableValue motion;
    /** The transition's play time when the motion started. */
    private long offsetTimeNanos;

    public ValueAnimationState(ItemWrapper transition, Object initialValue, AnimationVector initialVelocity, ListenerPair converter) {
        this.transition = transition;
        this.converter = converter;
        this.targetValue = ComposerOps.createState(initialValue);
        this.currentValue = ComposerOps.createState(initialValue);
        this.sourceSpec = ComposerOps.createState(AnimationFactory.spring(0.0f, 0.0f, null, 7));
        this.isSnapped = ComposerOps.createState(Boolean.TRUE);
        this.motion = ComposerOps.createState(new FrameAnimation((AnimationSpec) sourceSpec.getValue(), converter, initialValue, initialValue));
    }

    /** The current motion, from its initial value to the target. */
    public FrameAnimation animation() {
        return (FrameAnimation) motion.getValue();
    }

    /** Starts a new motion from initialValue to the target, from the transition's present play time. */
    public void startFrom(Object initialValue, boolean interrupted) {
        motion.setValue(new FrameAnimation((AnimationSpec) sourceSpec.getValue(), converter, initialValue, targetValue.getValue()));
        offsetTimeNanos = transition.getPlayTimeNanos();
        isSnapped.setValue(Boolean.FALSE);
    }

    /** While seeking: the motion runs from initialValue to target, restarted only when either changed. */
    public void seek(Object initialValue, Object target, DurationSource spec) {
        targetValue.setValue(target);
        sourceSpec.setValue(spec);
        FrameAnimation animation = animation();
        if (!DrawHelpers.areEqual(animation.initialValue, initialValue) || !DrawHelpers.areEqual(animation.targetValue, target)) {
            startFrom(initialValue, false);
        }
    }

    @Override
    public void onPlayTimeChanged(long playTimeNanos, boolean scaleToEnd) {
        FrameAnimation animation = animation();
        long playTime = scaleToEnd ? animation.durationNanos() : Math.max(playTimeNanos - offsetTimeNanos, 0L);
        currentValue.setValue(animation.valueAt(playTime));
        if (animation.isFinishedAt(playTime)) {
            isSnapped.setValue(Boolean.TRUE);
        }
    }

    @Override
    public boolean isFinished() {
        return (Boolean) isSnapped.getValue();
    }
}
