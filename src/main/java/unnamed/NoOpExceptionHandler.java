/*
 * A coroutine context element that swallows every exception it is given, so the exception is
 * neither logged nor rethrown here.
 */
package unnamed;

public final class NoOpExceptionHandler extends ContextElementBase implements CoroutineErrorHandler {
    public NoOpExceptionHandler(CoroutineContextKey key) {
        super(key);
    }

    @Override
    public final void handleException(TaskContext context, Throwable throwable) {
    }
}
