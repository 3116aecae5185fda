package unnamed;

/**
 * A coroutine exception handler written as handleUncaughtException; handleException calls it.
 */
public interface ContextExceptionHandler extends CoroutineErrorHandler {
    void handleUncaughtException(HandlerContext context, Throwable exception) throws ReflectiveOperationException;

    @Override
    default void handleException(TaskContext context, Throwable exception) {
        try {
            handleUncaughtException((HandlerContext) (zs) context, exception);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
