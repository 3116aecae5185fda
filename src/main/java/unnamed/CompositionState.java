package unnamed;

/** A composition as told of the states a change set touched: markChanged records one of them. */
public interface CompositionState {
    void markChanged(Object state);
}
