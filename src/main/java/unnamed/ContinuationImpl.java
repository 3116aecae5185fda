package unnamed;

/**
 * The frame of a suspended function: resuming runs invokeSuspend, and when that finishes
 * (returns other than COROUTINE_SUSPENDED) the result goes on to the completion frame.
 */
public abstract class ContinuationImpl implements SuspendContinuation, ContinuationHandle, ResumeHandle {
    public final rs completion;
    private final zs context;

    public ContinuationImpl(rs completion) {
        this(completion, completion != null ? completion.f() : null);
    }

    public ContinuationImpl(rs completion, zs context) {
        this.completion = completion;
        this.context = context;
    }

    /** Runs the frame's next step with result, a value or a {@link Failure}. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public TaskContext getContext() {
        return context != null ? (TaskContext) context : i00.a;
    }

    @Override
    public final void resumeWith(Object result) {
        // Walks up the frames iteratively, so a long chain of finished frames uses no stack.
        ContinuationImpl frame = this;
        // A Kotlin suspend function resumes a step with Kotlin's failure; the steps read a Failure.
        Object current = result instanceof kotlin.Result.Failure ? new Failure(((kotlin.Result.Failure) result).exception) : result;
        while (true) {
            rs next = frame.completion;
            Object outcome;
            try {
                outcome = frame.invokeSuspend(current);
                // A step that returns what a Kotlin suspend function returned may hand on Kotlin's marker.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED || outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable throwable) {
                outcome = new Failure(throwable);
            }
            if (next instanceof ContinuationImpl) {
                frame = (ContinuationImpl) next;
                current = outcome;
            } else {
                if (next == null) {
                    ResultUtils.throwOnFailure(outcome);
                    return;
                }
                next.j(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
