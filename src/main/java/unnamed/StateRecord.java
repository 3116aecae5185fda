package unnamed;

/**
 * One version of a state object's value, written in the snapshot snapshotId; next links the older
 * versions.
 */
public abstract class StateRecord {
    public long snapshotId;
    public StateRecord next;

    public StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Copies value's contents into this record. */
    public abstract void assign(StateRecord value);

    /** A new empty record of the same kind, written in snapshotId. */
    public abstract StateRecord create(long snapshotId);
}
