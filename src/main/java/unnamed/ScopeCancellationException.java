package unnamed;

import java.util.concurrent.CancellationException;

/** A cancellation cause that records no stack trace, as cancellations are expected and frequent. */
public class ScopeCancellationException extends CancellationException {
    /** mask is the defaults mask of the constructor the subclasses call; the message is always given. */
    public ScopeCancellationException(String message, int mask) {
        super(message);
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
