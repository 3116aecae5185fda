/*
 * Throws IllegalStateException with the given message, so a call to fail never returns normally.
 */
package unnamed;

public abstract class ThrowUtils {
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }
}
