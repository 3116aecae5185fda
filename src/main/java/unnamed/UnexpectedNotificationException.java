package unnamed;

/** A change notification arrived in a form the receiver does not hold. */
public final class UnexpectedNotificationException extends IllegalStateException {
    public UnexpectedNotificationException() {
        super("Unexpected notification");
    }
}
