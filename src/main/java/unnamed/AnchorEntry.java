package unnamed;

/**
 * Marks a group of a slot table so it can be found again after groups before it are inserted,
 * removed or moved. location is the group's index; a negative location counts back from the
 * writer's capacity, and Integer.MIN_VALUE means the group was removed.
 */
public final class AnchorEntry {
    public int location;

    public AnchorEntry(int location) {
        this.location = location;
    }

    /** Whether the marked group is still in the table. */
    public boolean isActive() {
        return location != Integer.MIN_VALUE;
    }
}
