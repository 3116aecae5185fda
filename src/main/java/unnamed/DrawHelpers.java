package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Shared static helpers (equality, lateinit errors, reporting a coroutine's uncaught failure).
 */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Raises the error for reading a lateinit property before it was set. */
    public static void throwLateinitError(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * Hands a coroutine's uncaught exception to the error handler in its context, or to the
     * current thread's uncaught-exception handler when the context has none.
     */
    public static void handleCoroutineException(TaskContext context, Throwable exception) {
        CoroutineErrorHandler handler = (CoroutineErrorHandler) context.foldIn(
                (found, element) -> found != null ? found : element instanceof CoroutineErrorHandler ? element : null, null);
        if (handler != null) {
            handler.handleException(context, exception);
            return;
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
