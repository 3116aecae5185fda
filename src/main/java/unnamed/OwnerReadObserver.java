package unnamed;

/** The host view's observer of the state its nodes read outside composition. */
public final class OwnerReadObserver {
    public final SnapshotReadObserver stateObserver = new SnapshotReadObserver();
}
