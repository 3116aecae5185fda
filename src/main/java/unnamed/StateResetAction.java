package unnamed;

/** A tap that empties a state (kind 1: the camera panel's opened setting, which closes its panel). */
public final class StateResetAction implements g50 {
    public final MutableCell state;
    public final int kind;

    public StateResetAction(MutableCell state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
