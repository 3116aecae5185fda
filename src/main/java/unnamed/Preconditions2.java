/*
 * Static helpers that always throw IllegalArgumentException or IllegalStateException with the
 * given message; failIllegalState returns Void so it can stand where a value is expected.
 */
package unnamed;

public abstract class Preconditions2 {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
