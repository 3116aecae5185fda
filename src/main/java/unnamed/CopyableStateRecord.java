/*
 * Snapshot state record holding one StateValue and a version. assign copies both from another
 * record under ColorMath.lock, and create makes a record for a new snapshot id carrying the same
 * value.
 */
package unnamed;

public final class CopyableStateRecord extends StateRecord {

    public StateValue state;

    public int version;

    public CopyableStateRecord(long snapshotId, StateValue stateValue) {
        super(snapshotId);
        this.state = stateValue;
    }

    @Override // unnamed.StateRecord
    public final void assign(StateRecord stateRecord) {
        synchronized (ColorMath.lock) {
            this.state = ((CopyableStateRecord) stateRecord).state;
            this.version = ((CopyableStateRecord) stateRecord).version;
        }
    }

    @Override // unnamed.StateRecord
    public final StateRecord create(long snapshotId) {
        // The version is not copied, so the new record starts at 0.
        return new CopyableStateRecord(snapshotId, this.state);
    }
}
