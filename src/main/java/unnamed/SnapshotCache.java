package unnamed;

/** A cache kept beside a delegating state; its one user makes it and reads nothing from it yet. */
public final class SnapshotCache {
}
