package unnamed;

/** A gallery settings tap that opens its choice: kind 7 the sort order, kind 8 the save location; it sets the choice's state to shown. */
public final class StateUpdateAction implements CancelSignal {
    public final MutableCell state;
    public final int kind;

    public StateUpdateAction(MutableCell state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object call() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
