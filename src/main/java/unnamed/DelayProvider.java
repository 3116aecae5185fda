package unnamed;

/**
 * A dispatcher that can also wait: it resumes a step or runs a block after a time in milliseconds.
 */
public interface DelayProvider {
    /** Resumes pendingResume with Unit after timeMillis. */
    void scheduleResumeAfterDelay(long timeMillis, PendingResume pendingResume);

    /** Runs block after timeMillis unless the returned handle is disposed first. */
    Disposable invokeOnTimeout(long timeMillis, TimeoutBlock block, TaskContext context);
}
