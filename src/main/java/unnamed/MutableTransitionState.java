package unnamed;

/**
 * The state a transition is in (Compose's TransitionState): the state it has settled at, and
 * whether it is running towards another one.
 */
public final class MutableTransitionState {
    public final MutableState currentState;
    /** A Boolean cell, true while the transition runs. */
    public final MutableState runningState;

    public MutableTransitionState(Object initialState) {
        this.currentState = ComposerOps.createState(initialState);
        this.runningState = ComposerOps.createState(Boolean.FALSE);
    }

    public Object getCurrentState() {
        return currentState.getValue();
    }

    public boolean isRunning() {
        return (Boolean) runningState.getValue();
    }
}
