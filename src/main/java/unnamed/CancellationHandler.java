package unnamed;

/**
 * Called with the cause when the continuation it is registered on is cancelled.
 */
public interface CancellationHandler {
    void onCancel(Throwable cause);
}
