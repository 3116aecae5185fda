package unnamed;

/** A composition local's value that never changes. */
public final class ImmutableStateValue implements StateValue {
    public final Object value;

    public ImmutableStateValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
