package unnamed;

/**
 * Static helpers that raise the runtime's internal errors.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Raises an IllegalStateException with the given message; it never returns. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Raises an internal error with the given message; it never returns. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs an internal error of the runtime. */
    public static void logError(String message) {
        android.util.Log.e("ComposeInternal", message);
    }
}
