package unnamed;

/** Owns a suspending step that a {@link NodeContinuation} re-enters when it resumes. */
public interface NodeOwner {
    /** Runs (or, given its own frame back, continues) the step; returns the suspension marker while it waits. */
    Object runStep(Object target, float value, Object spec, Continuation continuation);
}
