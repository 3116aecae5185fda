package unnamed;

/**
 * Static helpers merged under one name; here the failed argument check.
 */
public abstract class sa {
    public static final void m(String message) {
        Checks.fail(message);
    }
}
