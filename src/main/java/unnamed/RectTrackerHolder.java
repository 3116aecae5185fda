package unnamed;

/**
 * The slot a rect tracker node fills while attached: the node that holds it, the pending rect
 * request (its node registers on attach while one is set) and the job completed by the first
 * bounds that arrive.
 */
public final class RectTrackerHolder {
    public RectTrackerNode active;
    public Object pending;
    public CompletableJob completion;
}
