package unnamed;

/**
 * A derived state's record: its result, the state objects it read with their depths, the hash
 * of their records when it was calculated, and the snapshot it was last found valid in.
 */
public final class DerivedStateRecord extends StateRecord {
    /** The result of a record never calculated. */
    public static final Object UNSET = new Object();

    public ArrayMap dependencies = new ArrayMap();
    public Object result = UNSET;
    public int resultHash;
    public long validSnapshotId;
    public int validSnapshotWriteCount;

    public DerivedStateRecord(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public void assign(StateRecord value) {
        DerivedStateRecord record = (DerivedStateRecord) value;
        dependencies = record.dependencies;
        result = record.result;
        resultHash = record.resultHash;
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new DerivedStateRecord(snapshotId);
    }

    /**
     * Whether result still holds in snapshot: it was calculated, and either snapshot is the one it
     * was last found valid in or the records it depends on are the ones it was calculated from.
     */
    public boolean isValid(DerivedState state, SnapshotContext snapshot) {
        boolean snapshotChanged;
        synchronized (SnapshotRegistry.lock) {
            snapshotChanged = validSnapshotId != snapshot.snapshotId() || validSnapshotWriteCount != snapshot.writeCount();
        }
        boolean valid = result != UNSET && (!snapshotChanged || resultHash == readableHash(state, snapshot));
        if (valid && snapshotChanged) {
            synchronized (SnapshotRegistry.lock) {
                validSnapshotId = snapshot.snapshotId();
                validSnapshotWriteCount = snapshot.writeCount();
            }
        }
        return valid;
    }

    /** A hash of the records that snapshot sees of the state objects read directly (depth 1). */
    public int readableHash(DerivedState state, SnapshotContext snapshot) {
        int hash = 7;
        ArrayMap read;
        synchronized (SnapshotRegistry.lock) {
            read = dependencies;
        }
        for (int i = 0; i < read.keys.length; i++) {
            boolean used = (read.metadata[i >> 3] >>> ((i & 7) << 3) & 0xFF) < 0x80;
            if (used && read.values[i] == 1) {
                StateObject dependency = (StateObject) read.keys[i];
                StateRecord record = dependency instanceof DerivedState
                        ? ((DerivedState) dependency).calculateUnchecked()
                        : SnapshotRegistry.readable(dependency.getFirstRecord(), snapshot);
                hash = 31 * hash + System.identityHashCode(record);
                hash = 31 * hash + Long.hashCode(record.snapshotId);
            }
        }
        return hash;
    }
}
