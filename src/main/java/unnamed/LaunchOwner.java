package unnamed;

/** Owns a suspending launch step that a {@link SuspendLaunch} re-enters when it resumes. */
public interface LaunchOwner {
    /** Runs (or, given its own frame back, continues) the step; returns the suspension marker while it waits. */
    Object execute(Object argument, Continuation continuation);

    static Object execute(LaunchOwner owner, Object argument, Continuation continuation) {
        return owner.execute(argument, continuation);
    }
}
