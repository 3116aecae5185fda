package unnamed;

/**
 * The state of work that ended with an exception; handled tells whether the exception was
 * already dealt with.
 */
public class CompletionBase {
    public final Throwable cause;
    private volatile boolean handled;

    public CompletionBase(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    public final boolean isHandled() {
        return handled;
    }

    /** Marks the exception handled; false when it already was. */
    public final synchronized boolean makeHandled() {
        if (handled) {
            return false;
        }
        handled = true;
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + cause + ']';
    }
}
