package unnamed;

/** Runs a block with a read observer added to the thread's current snapshot. */
public final class Snapshots {
    private Snapshots() {
    }

    /** Calls block inside a snapshot over the current one that reports every read to readObserver. */
    public static Object runInSnapshot(r50 readObserver, ClickHandler block) {
        Snapshot nested = SnapshotRegistry.currentSnapshot().withReadObserver(readObserver);
        Snapshot previous = nested.popFromPool();
        try {
            return block.call();
        } finally {
            Snapshot.recycle(previous);
            nested.dispose();
        }
    }

    /**
     * A snapshot seen through its parent: it has the parent's id and records, writes go to the
     * parent, and reads are reported to its observer as well as the parent's.
     */
    public static final class Observing extends SnapshotContext {
        public final SnapshotContext parent;
        public final r50 readObserver;

        public Observing(SnapshotContext parent, r50 observer) {
            super(parent.getId(), parent.getInvalid());
            this.parent = parent;
            r50 parentObserver = parent.getReadObserver();
            this.readObserver = parentObserver == null ? observer : new r50() {
                @Override
                public Object invoke(Object value) {
                    observer.invoke(value);
                    return parentObserver.invoke(value);
                }
            };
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
            return readObserver;
        }

        @Override
        public r50 getWriteObserver() {
            return parent.getWriteObserver();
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

        @Override
        public Snapshot withReadObserver(r50 observer) {
            return new Observing(this, observer);
        }
    }
}
