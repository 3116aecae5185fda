package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellable continuation over delegate (kotlinx's CancellableContinuationImpl): it resumes at
 * most once, either with a value or, when cancelled (or its job is), with a CancellationException,
 * after running its cancellation handler. getResult gives the value when it came before the caller
 * suspended, else COROUTINE_SUSPENDED and the value goes to delegate later.
 */
public final class CancellableResume implements Continuation {
    public final int mode;
    public final Continuation delegate;
    private boolean decided;
    private boolean resumed;
    private Object result;
    private kotlin.jvm.functions.Function1 handler;

    public CancellableResume(int mode, Continuation delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public TaskContext getContext() {
        return delegate.getContext();
    }

    /** Cancels this continuation when the job of its context is cancelled. */
    public void initCancellability() {
        ContextElement job = getContext().createNode(Job.KEY);
        if (job instanceof BaseJob) {
            ((BaseJob) job).addNode(new AbstractJobElement() {
                @Override
                public boolean isActive() {
                    return true;
                }

                @Override
                public void onCancelled(Throwable cause) {
                    if (cause != null) {
                        CancellableResume.this.cancel(cause);
                    }
                }
            });
        }
    }

    /** handler runs with the cause once this continuation is cancelled. */
    public void invokeOnCancellation(kotlin.jvm.functions.Function1 handler) {
        this.handler = handler;
    }

    public void resume(Object value) {
        resumeWith(value);
    }

    /** Resumes with a CancellationException (cause wrapped when it is another throwable); whether this did it. */
    public boolean cancel(Throwable cause) {
        CancellationException exception = cause instanceof CancellationException ? (CancellationException) cause : new CancellationException("Continuation cancelled");
        if (exception != cause && cause != null) {
            exception.initCause(cause);
        }
        synchronized (this) {
            if (resumed) {
                return false;
            }
        }
        if (handler != null) {
            handler.invoke(cause);
        }
        resumeWith(new Failure(exception));
        return true;
    }

    @Override
    public void resumeWith(Object value) {
        synchronized (this) {
            if (resumed) {
                return;
            }
            resumed = true;
            if (!decided) {
                decided = true;
                result = value;
                return;
            }
        }
        delegate.resumeWith(value);
    }

    /** The value when it came already (a Failure thrown), else COROUTINE_SUSPENDED. */
    public Object getResult() {
        synchronized (this) {
            if (!decided) {
                decided = true;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
