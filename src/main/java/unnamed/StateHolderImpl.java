package unnamed;

/** A value made by factory on the first read and kept. */
public final class StateHolderImpl implements StateValue {
    private final ClickHandler factory;
    private boolean made;
    private Object value;

    public StateHolderImpl(ClickHandler factory) {
        this.factory = factory;
    }

    @Override
    public synchronized Object getValue() {
        if (!made) {
            value = factory.call();
            made = true;
        }
        return value;
    }
}
