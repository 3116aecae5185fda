package unnamed;

/** The receiver of a sequence builder block: yield hands one value to the consumer and parks the block. */
public interface SequenceScope<T> {
    /** Stores value for the iterator and keeps continuation to run the block on for the next value. */
    void yield(Continuation continuation, Object value);
}
