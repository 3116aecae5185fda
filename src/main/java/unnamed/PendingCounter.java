package unnamed;

/** Counts work still pending; TaskDispatcher kind 12 completes only when none is. */
public final class PendingCounter {
    public final AtomicCounter count = new AtomicCounter(0);
}
