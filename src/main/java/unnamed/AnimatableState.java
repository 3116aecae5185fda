package unnamed;

/**
 * What an animatable shows: its value (one state cell, read as state and as currentValue), the
 * vector velocity it moves at, whether it runs and the time of its last frame.
 */
public final class AnimatableState implements ReadOnlyState, AnimatedValue {
    public final MutableState state;
    public final MutableState currentValue;
    public final MutableState running;
    public AnimationVector velocity;
    public long lastFrameTimeNanos = Long.MIN_VALUE;

    public AnimatableState(Object value, AnimationVector velocity) {
        this.state = ComposeNodeUpdater.mutableStateOf(value);
        this.currentValue = state;
        this.running = ComposeNodeUpdater.mutableStateOf(Boolean.FALSE);
        this.velocity = velocity;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
