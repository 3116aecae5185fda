package unnamed;

/**
 * Static checks shared by several callers.
 */
public abstract class xj0 {
    /** Returns the value, or throws NullPointerException with the message when it is null. */
    public static <T> T j(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
