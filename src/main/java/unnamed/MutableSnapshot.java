package unnamed;

/**
 * A snapshot nested in parent: it shares the parent's id and invalid set, holds a reference on the
 * parent while open, passes writes to it, and reports reads to readObserver.
 */
public final class MutableSnapshot extends SnapshotBase {
    public final Function readObserver;
    public final SnapshotBase parent;

    public MutableSnapshot(long id, InvalidSet invalid, Function readObserver, SnapshotBase parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.retain();
    }

    @Override
    public Function getReadObserver() {
        return readObserver;
    }

    @Override
    public Function getWriteObserver() {
        return parent.getWriteObserver();
    }

    @Override
    public boolean isReadOnly() {
        return parent.isReadOnly();
    }

    @Override
    public void reportChanges() {
        parent.reportChanges();
    }

    @Override
    public void retain() {
        parent.retain();
    }

    @Override
    public void release() {
        parent.release();
    }

    @Override
    public void writeRecord(StateRecord record) {
        parent.writeRecord(record);
    }

    @Override
    public SnapshotBase takeNestedSnapshot(Function observer) {
        return new MutableSnapshot(id, invalid, SnapshotGlobals.mergeReadObservers(readObserver, observer, true), this);
    }

    /** Closes this snapshot and gives back its reference on the parent; its id stays the parent's. */
    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            deactivate();
            parent.release();
        }
    }
}
