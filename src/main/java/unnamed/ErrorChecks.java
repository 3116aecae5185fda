package unnamed;

/** Throws the state errors of checks that failed. */
public final class ErrorChecks {
    private ErrorChecks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
