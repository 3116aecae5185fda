package unnamed;

/**
 * A snapshot seen through its parent (the global one when none): it has the parent's id and
 * records, writes go to the parent, and reads and writes are reported to its observers r and s
 * (merged with the parent's when asked), which the thread t that made it may swap while it is
 * current (Compose's TransparentObserverMutableSnapshot).
 */
public final class rs1 extends SnapshotContext {
    public final SnapshotContext parent;
    public final boolean ownsParent;
    public r50 r;
    public r50 s;
    public final long t;

    public rs1(SnapshotContext parent, r50 readObserver, r50 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        this(parent != null ? parent : SnapshotRegistry.root, readObserver, writeObserver, mergeParentObservers, ownsParent, 0);
    }

    private rs1(SnapshotContext parent, r50 readObserver, r50 writeObserver, boolean mergeParentObservers, boolean ownsParent, int unused) {
        super(parent.getId(), parent.getInvalid());
        this.parent = parent;
        this.ownsParent = ownsParent;
        this.r = al1.k(readObserver, parent.getReadObserver(), mergeParentObservers);
        this.s = al1.k(writeObserver, parent.getWriteObserver(), mergeParentObservers);
        this.t = jk0.n();
    }

    @Override
    public long getId() {
        return parent.getId();
    }

    @Override
    public int getWriteCount() {
        return parent.getWriteCount();
    }

    /** Its id is the parent's, which stays open. */
    @Override
    public void advanceGlobalSnapshot() {
    }

    /** Its writes are already the parent's; nothing is left to apply. */
    @Override
    public void apply() {
    }

    @Override
    public r50 getReadObserver() {
        return r;
    }

    @Override
    public r50 getWriteObserver() {
        return s;
    }

    @Override
    public boolean isReadOnly() {
        return parent.isReadOnly();
    }

    @Override
    public void recordModified() {
        parent.recordModified();
    }

    @Override
    public void registerApplyObserver(ReadObserved state) {
        parent.registerApplyObserver(state);
    }

    /** The thread reads the parent again. */
    @Override
    public void restore() {
        Snapshot.recycle(parent instanceof RootSnapshot ? null : parent);
    }

    @Override
    public void close() {
        dispose();
    }

    /** Releases its pin, and disposes the parent when it owns it. */
    @Override
    public void release() {
        super.release();
        if (ownsParent && !(parent instanceof RootSnapshot)) {
            parent.dispose();
        }
    }

    @Override
    public Snapshot withReadObserver(r50 observer) {
        return new rs1(this, observer, null, true, false);
    }
}
