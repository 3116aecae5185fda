package unnamed;

/** A state object: its value lives in a chain of records, one per snapshot that wrote it. */
public abstract class StateObject implements TrackedState {
    /** The newest record of the chain. */
    public abstract StateRecord getFirstRecord();

    public abstract void setFirstRecord(StateRecord record);
}
