package unnamed;

/** A collector's slot in a shared flow: claimed by one collector at a time, freed when it stops. */
public abstract class FlowSlot {
    /** Claims the slot for a collector of owner; false when it is already taken. */
    public abstract boolean tryAllocate(SlotOwner owner);

    /** Releases the slot and returns the continuations that must now be resumed. */
    public abstract ResumeHandle[] free(SlotOwner owner);
}
