package unnamed;

/**
 * Static helpers merged under one name; here reading a completed job's value from its state.
 */
public abstract class l4 {
    /** The value a completed job's state holds: the state itself, as states are stored unboxed. */
    public static final Object O(Object state) {
        return state;
    }
}
