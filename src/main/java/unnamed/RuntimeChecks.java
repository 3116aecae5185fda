package unnamed;

/**
 * Static helpers for the runtime's consistency checks.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Raises a failed consistency check with the given message; it never returns. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
