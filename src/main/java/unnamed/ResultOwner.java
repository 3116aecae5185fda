package unnamed;

/** Owns a suspending process that a {@link ResultContinuation} re-enters when it resumes. */
public interface ResultOwner {
    /** Runs (or, given its own frame back, continues) the process; returns the suspension marker while it waits. */
    Object process(Continuation continuation);
}
