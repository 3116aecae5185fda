package unnamed;

/**
 * One animation of an infinite transition: its value cell, the animation from initial to target
 * it plays, when it started (play time of the transition) and whether it has finished. The
 * transition's frame loop sets needsReset to restart its clock and writes valueState.
 */
public final class Property implements ReadOnlyState {
    public Object initialValue;
    public Object targetValue;
    public final ListenerPair converter;
    public AnimationSpec spec;
    public final MutableState valueState;
    public FrameAnimation animation;
    public boolean needsReset;
    public boolean finished;
    public long startTime;

    public Property(Object initialValue, Object targetValue, ListenerPair converter, AnimationSpec spec) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.converter = converter;
        this.spec = spec;
        this.valueState = new MutableState(initialValue, null);
        this.animation = new FrameAnimation(spec, converter, initialValue, targetValue);
    }

    @Override
    public Object getValue() {
        return valueState.getValue();
    }

    /** New bounds or spec: the animation is rebuilt and restarts on the next frame. */
    public void updateValues(Object initialValue, Object targetValue, AnimationSpec spec) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.animation = new FrameAnimation(spec, converter, initialValue, targetValue);
        this.needsReset = true;
        this.finished = false;
    }
}
