package unnamed;

/**
 * Writes each received value into state without suspending. Both tags behave the same and return
 * Unit.
 */
public final class StateSetter implements SuspendBlock {
    public final int tag;
    public final MutableValue state;

    public StateSetter(MutableValue state, int tag) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value, Continuation continuation) {
        Unit unit = Unit.instance;
        MutableValue state = this.state;
        switch (this.tag) {
            case 0:
                state.setValue(value);
                return unit;
            default:
                state.setValue(value);
                return unit;
        }
    }
}
