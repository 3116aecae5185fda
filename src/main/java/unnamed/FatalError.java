/*
 * An Error subclass that carries a message and, optionally, a cause. Blocks that catch Exception
 * do not catch it.
 */
package unnamed;

public final class FatalError extends Error {

    public FatalError(String message) {
        super(message);
    }

    public FatalError(String message, Throwable throwable) {
        super(message, throwable);
    }
}
