package unnamed;

/**
 * A coroutine dispatcher: a context element that decides the thread a coroutine's steps run on.
 * A subclass writes dispatch under one of its two context types; each calls the other.
 */
public abstract class BaseDispatcher implements InterceptorElement, WorkDispatcher {
    public static final CoroutineContextKey KEY = new CoroutineContextKey() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };

    @Override
    public final CoroutineContextKey getKey() {
        return KEY;
    }

    /** Runs block on this dispatcher's thread(s), soon but not in this call. */
    public void dispatch(TaskContext context, Runnable block) {
        dispatch((DispatchContext) context, block);
    }

    public void dispatch(DispatchContext context, Runnable block) {
        dispatch((TaskContext) context, block);
    }

    /** False when a step may run right here instead of being dispatched. */
    public boolean isDispatchNeeded(TaskContext context) {
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /** A view of this dispatcher that runs at most parallelism of its tasks at once. */
    public BaseDispatcher limitedParallelism(int parallelism) {
        return new BoundedDispatcher(this, parallelism);
    }
}
