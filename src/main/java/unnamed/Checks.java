package unnamed;

/**
 * Static helpers merged under one name; here the failed argument check.
 */
public abstract class Checks {
    /**
     * Always throws IllegalArgumentException with the message.
     */
    public static final void fail(String message) {
        PreconditionUtils.throwIllegalArgument(message);
    }
}
