package unnamed;

/** Coroutine context helpers. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Whether the context's job is still active; a context without a job always is. */
    public static boolean isActive(CoroutineContext context) {
        JobElement job = (JobElement) context.m(Job.KEY);
        return job == null || job.isActive();
    }
}
