/*
 * Runs one coroutine block per start in a scope built from the given context plus this object,
 * which also serves as that context's exception handler. start cancels any job still running
 * before launching a new one. pause and stop both cancel the current job with
 * ScopeLeftCompositionException and forget it. Exceptions reaching handleException are dispatched
 * with the context's Job if there is one, then forwarded to the handler stored under the same key
 * in the constructor's context, or rethrown when there is none.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeLauncher implements Lifecycle, ExceptionHandler {
    public ErrorHandlingJob job;
    public final TaskContext context;
    public final Function2 block;
    public final TaskScope scope;

    public ScopeLauncher(TaskContext context, Function2 function2) {
        this.context = context;
        this.block = function2;
        // Adding this to the context places it under CameraRegistry.KEY, the key getKey returns,
        // so lookups of that key in the scope find this object.
        this.scope = AppGlobals.scopeWithJob(context.then(this));
    }

    @Override
    public final void handleException(TaskContext context, Throwable throwable) throws Throwable {
        Job job = (Job) context.createNode(Job.KEY);
        if (job != null)
            ColorMath.dispatch(throwable, new TaskDispatcher(4, job, this));

        // Searches the context given to the constructor, not the scope's, when looking for the
        // handler to forward to.
        ExceptionHandler parent = (ExceptionHandler) this.context.createNode(CameraRegistry.KEY);
        if (parent == null)
            throw throwable;

        parent.handleException(context, throwable);
    }

    @Override
    public void start() {
        if (this.job != null) {
            // The old job is cancelled with a CancellationException whose message is "Old job was
            // still running!" and whose cause is null, before the new launch replaces it.
            CancellationException cause = new CancellationException("Old job was still running!");
            cause.initCause(null);

            BaseJob prevJob = job;
            prevJob.cancel(cause);
        }
        Function2 function22 = this.block;
        // The returned job is kept, so the next start, pause or stop acts on it.
        this.job = CoroutineKt.launch(scope, null, function22, 3);
    }

    @Override
    public final void pause() {
        BaseJob current = this.job;
        if (current != null) {
            // Same as stop: cancel and clear, so a later start launches without cancelling
            // anything.
            current.cancelWith(new ScopeLeftCompositionException(1));
        }
        this.job = null;
    }

    @Override
    public final void stop() {
        BaseJob current = this.job;
        if (current != null) {
            current.cancelWith(new ScopeLeftCompositionException(1));
        }
        this.job = null;
    }

    @Override
    public final ContextElement createNode(CoroutineContextKey coroutineContextKey) {
        return CoroutineKt.getElement(this, coroutineContextKey);
    }

    @Override
    public final Object foldIn(Function2 function2, Object obj) {
        // Folds a single element: the function is applied once, to the accumulator and this.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return CameraRegistry.KEY;
    }

    @Override
    public final TaskContext minusKey(CoroutineContextKey coroutineContextKey) {
        return CoroutineKt.minusKey(this, coroutineContextKey);
    }

    @Override
    public final TaskContext then(TaskContext j0) {
        return CoroutineKt.plus(this, j0);
    }
}
