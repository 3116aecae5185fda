package unnamed;

/**
 * A value offered for a composition local: input, whether it goes into a state cell (mutable,
 * with policy), and whether a null input still counts as given (hasDefault).
 */
public final class StateRequest {
    public final Object input;
    public final boolean mutable;
    public final boolean hasDefault;
    public final StatePolicy policy;

    public StateRequest(Object input, boolean mutable, boolean hasDefault, StatePolicy policy) {
        this.input = input;
        this.mutable = mutable;
        this.hasDefault = hasDefault;
        this.policy = policy;
    }

    public Object getValue() {
        return input;
    }
}
