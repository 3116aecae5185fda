package unnamed;

/** The bounds of packed {@link Constraints}. */
public final class Logger {
    private Logger() {
    }

    public static int minWidth(long constraints) {
        return Constraints.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return Constraints.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return Constraints.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return Constraints.maxHeight(constraints);
    }

    /** Logs a warning under the app's UI tag. */
    public static void warn(String message) {
        android.util.Log.w("Compose", message);
    }
}
