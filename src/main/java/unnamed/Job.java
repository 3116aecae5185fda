package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellable piece of work, found in a coroutine context under KEY.
 */
public interface Job extends ContextElement {
    CoroutineContextKey KEY = new CoroutineContextKey() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    /** Cancels the work; a null cause stands for a plain cancellation. */
    void cancel(CancellationException cause);

    @Override
    default CoroutineContextKey getKey() {
        return KEY;
    }
}
