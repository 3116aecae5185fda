package unnamed;

/** A composition local's value held in a state cell, so a new value recomposes its readers. */
public final class MutableStateValue implements StateValue {
    public final MutableState state;

    public MutableStateValue(MutableState state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
