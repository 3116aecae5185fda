package unnamed;

/** Holds the handle of what it has scheduled, so it can be cancelled. */
public final class Scheduler {
    public Cancellable handle;
}
