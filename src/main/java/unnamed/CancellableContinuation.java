package unnamed;

/**
 * A suspended step that can be cancelled, resumed with a value or a Failure.
 */
public interface CancellableContinuation extends CancellableTask {
    default void resume(Object result) {
        resumeWith(result);
    }
}
