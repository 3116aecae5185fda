package unnamed;

/**
 * A suspended coroutine step that can be cancelled before it is resumed.
 */
public interface CancellableTask extends Continuation {
    /** Cancels the step with cause (null: a plain cancellation); false when it was already resumed. */
    boolean cancel(Throwable cause);

    default boolean cancel() {
        return cancel(null);
    }
}
