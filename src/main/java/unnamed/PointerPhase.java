package unnamed;

/** Whether a touch-interop filter hands the current gesture to its view: not yet known, yes, or no. */
public enum PointerPhase {
    Unknown,
    Dispatching,
    NotDispatching
}
