package unnamed;

/** A tap that opens what a Boolean state shows: kind 6 sets the donation dialog's state to shown. */
public final class StateAction implements g50 {
    public final cw0 state;
    public final int kind;

    public StateAction(cw0 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object call() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
