package unnamed;

/** The slots of a group being removed, read by index. */
public interface ChangeTracker {
    /** The value in slot index. */
    Object slotAt(int index);
}
