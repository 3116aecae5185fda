package unnamed;

/** A composition as told of the states a change set touched: markChanged records one of them; it keeps which scopes observe which states. */
public abstract class CompositionState implements CompositionTarget {
    public abstract void markChanged(Object state);

    /** The recompose scopes that read each state. */
    public final ScopeMap observations = new ScopeMap();
    /** The scopes that read each derived state's dependencies, keyed by dependency. */
    public final ScopeMap derivedObservations = new ScopeMap();
}
