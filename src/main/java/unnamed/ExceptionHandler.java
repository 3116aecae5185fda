package unnamed;

/**
 * A context element that receives the exceptions coroutines in its context did not handle; it
 * may pass one on by throwing it.
 */
public interface ExceptionHandler extends ContextElement {
    void handleException(TaskContext context, Throwable throwable) throws Throwable;
}
