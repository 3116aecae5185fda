package unnamed;

/**
 * A snapshot counted by references: it pins the lowest id it must not see while active, and leaves
 * the set of open snapshots when disposed.
 */
public abstract class SnapshotBase {
    public final long id;
    public final InvalidSet invalid;
    public boolean disposed;
    private int pin;

    public SnapshotBase(long id, InvalidSet invalid) {
        this.id = id;
        this.invalid = invalid;
        synchronized (SnapshotRegistry.lock) {
            this.pin = SnapshotRegistry.pinningTable.pin(invalid.lowest(id));
        }
    }

    public abstract Function getReadObserver();

    public abstract Function getWriteObserver();

    public abstract boolean isReadOnly();

    /** Tells observers what this snapshot changed. */
    public abstract void reportChanges();

    /** Takes one more reference. */
    public abstract void retain();

    /** Records a write of record in this snapshot. */
    public abstract void writeRecord(StateRecord record);

    public abstract SnapshotBase takeNestedSnapshot(Function readObserver);

    /** Drops one reference. */
    public void release() {
        deactivate();
    }

    public void dispose() {
        if (!disposed) {
            disposed = true;
            synchronized (SnapshotRegistry.lock) {
                unregister();
            }
            release();
        }
    }

    /** Removes this id from the open snapshots; under the registry lock. */
    public void unregister() {
        SnapshotRegistry.openSnapshots = SnapshotRegistry.openSnapshots.clear(id);
    }

    /** Releases the pin, once. */
    public void deactivate() {
        if (pin >= 0) {
            SnapshotRegistry.releasePin(pin);
            pin = -1;
        }
    }
}
