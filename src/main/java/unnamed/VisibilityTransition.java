package unnamed;

/** An enter/exit transition: its current phase and the phase it is going to. */
public final class VisibilityTransition {
    public final MutableState currentState;
    public final MutableState targetState;

    public VisibilityTransition(VisibilityPhase initial) {
        this.currentState = new MutableState(initial, null);
        this.targetState = new MutableState(initial, null);
    }

    public Object currentState() {
        return currentState.getValue();
    }
}
