package unnamed;

/** A snapshot taken for writing: its id, the ids it must not see, and its read and write observers. */
public final class SnapshotEntry {
    public final long id;
    public final BitmaskHolder invalid;
    public final Function readObserver;
    public final Function writeObserver;

    public SnapshotEntry(long id, BitmaskHolder invalid, Function readObserver, Function writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    public long id() {
        return id;
    }
}
