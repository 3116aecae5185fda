package unnamed;

/** Work a save waits for: awaitCompletion returns (or resumes the continuation) once it is done. */
public interface PendingWork {
    Object awaitCompletion(Continuation continuation);
}
