package unnamed;

/**
 * A conflated channel (capacity -1): it keeps only the latest element sent; a send never waits and
 * replaces the element not yet taken.
 */
public final class SessionContext extends ReceiveChannel implements ValueSink {
    public Object latest;

    /** Sends the element (trySend): it becomes the latest, replacing one not yet taken. */
    public synchronized boolean dispatchRemoval(Object element) {
        latest = element;
        offer(element);
        return true;
    }

    @Override
    public void accept(Object element) {
        dispatchRemoval(element);
    }
}
