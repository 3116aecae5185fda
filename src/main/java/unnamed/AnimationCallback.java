package unnamed;

/** The cancel action of an animation run: marks its animation state as no longer running. */
public final class AnimationCallback implements CancelSignal {
    public final int kind;
    public final AnimationState state;

    public AnimationCallback(int kind, AnimationState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.isRunning = false;
        return Unit.INSTANCE;
    }
}
