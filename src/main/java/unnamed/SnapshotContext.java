package unnamed;

/** A snapshot as derived states read it: its id, read observer and write count. */
public abstract class SnapshotContext extends Snapshot {
    public SnapshotContext(long id, BitmaskHolder invalid) {
        super(id, invalid);
    }

    public long snapshotId() {
        return getId();
    }

    public Function1 readObserver() {
        return getReadObserver();
    }

    public int writeCount() {
        return getWriteCount();
    }

    /** Called when objects created in this snapshot are first read as initialized. */
    public void notifyObjectsInitialized() {
        recordModified();
    }
}
