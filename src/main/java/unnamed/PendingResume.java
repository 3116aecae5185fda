package unnamed;

/**
 * A cancellable coroutine step that a delay resumes with Unit when its time is up.
 */
public interface PendingResume extends CancellableTask {
}
