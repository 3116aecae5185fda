package unnamed;

/**
 * Work a session still has to run.
 */
public final class PendingQueue {
}
