package unnamed;

/**
 * Static helpers and shared constants.
 */
public final class IndexChecks {
    /** An empty stack trace, for exceptions that skip capturing one. */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    private IndexChecks() {
    }
}
