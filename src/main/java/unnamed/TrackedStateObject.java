package unnamed;

/** A state object that records which kinds of observers read it (a bit per reader kind). */
public interface TrackedStateObject {
    /** Whether a reader of this kind (a bit: 1 composition, 4 a snapshot observer) read it. */
    boolean isReadIn(int kind);
}
