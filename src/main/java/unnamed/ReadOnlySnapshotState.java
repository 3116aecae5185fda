package unnamed;

/**
 * Read-only snapshot counted by references; it starts at one and deactivates when release brings
 * the count to zero.
 */
public final class ReadOnlySnapshotState extends SnapshotBase {
    public final Function readObserver;
    public int refCount;

    public ReadOnlySnapshotState(long j, InvalidSet invalidSet, Function function) {
        super(j, invalidSet);
        this.readObserver = function;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // Dispose is idempotent; it releases only one reference, then unregisters under the global
        // lock.
        if (!this.disposed) {
            release();
            this.disposed = true;
            synchronized (SnapshotGlobals.lock) {
                unregister();
            }
        }
    }

    @Override
    public final Function getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final Function getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void reportChanges() {
    }

    @Override
    public final void retain() {
        this.refCount++;
    }

    @Override
    public final void writeRecord(StateRecord record) {
        SnapshotIds snapshotIds = SnapshotGlobals.globalIds();
        // Every write is rejected here.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(Function function) {
        SnapshotGlobals.checkReadOnly(this);
        // Nested snapshots share this id and invalid set and run both read observers.
        return new MutableSnapshot(this.id, this.invalid, SnapshotGlobals.mergeReadObservers(this.readObserver, function, true), this);
    }

    @Override
    public final void release() {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i != 0) {
            return;
        }
        deactivate();
    }
}
