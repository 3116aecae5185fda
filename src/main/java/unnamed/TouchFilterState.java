package unnamed;

/** The pointer side of a {@link TouchController}: its owner and the dispatch phase of the gesture in progress. */
public final class TouchFilterState {
    public TouchController owner;
    public PointerPhase phase;
}
