package unnamed;

/** The snapshot system's globals, {@link SnapshotRegistry} under another name, with the helpers read-only snapshots use. */
public abstract class SnapshotGlobals extends SnapshotRegistry {
    /** The open snapshot ids: openSnapshots as it is now. */
    public static SnapshotIds globalIds() {
        return openSnapshots;
    }

    /** Fails when snapshot was disposed. */
    public static void checkReadOnly(SnapshotBase snapshot) {
        if (snapshot.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    /** An observer calling both (second only when merge); either alone when the other is absent or the same. */
    public static Function mergeReadObservers(Function first, Function second, boolean merge) {
        Function other = merge ? second : null;
        if (first == null || other == null || first == other) {
            return first != null ? first : other;
        }
        return value -> {
            first.apply(value);
            return other.apply(value);
        };
    }
}
