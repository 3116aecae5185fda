package unnamed;

/**
 * Static helpers merged under one name; here the failed argument and state checks.
 */
public abstract class sa {
    public static final void m(String message) {
        Checks.fail(message);
    }

    /** Throws IllegalStateException with the message. */
    public static final void p(String message) {
        throw new IllegalStateException(message);
    }
}
