package unnamed;

/**
 * A context element that receives the exceptions a coroutine in that context did not handle.
 */
public interface CoroutineErrorHandler extends ContextElement {
    void handleException(TaskContext context, Throwable exception);
}
