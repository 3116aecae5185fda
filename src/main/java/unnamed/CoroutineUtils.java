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

    /** Suspends continuation for timeMillis ({@link Delays#delay}). */
    public static Object delay(long timeMillis, Continuation continuation) {
        return Delays.delay(timeMillis, continuation);
    }

    /** The continuation as its dispatcher resumes it: a resume runs through the context's dispatcher, or in place without one. */
    public static Continuation intercepted(Continuation continuation) {
        TaskContext context = continuation.getContext();
        ContextElement dispatcher = context.createNode(BaseDispatcher.KEY);
        if (!(dispatcher instanceof BaseDispatcher)) {
            return continuation;
        }
        return new Continuation() {
            @Override
            public TaskContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                ((BaseDispatcher) dispatcher).dispatch(context, () -> continuation.resumeWith(result));
            }
        };
    }
}
