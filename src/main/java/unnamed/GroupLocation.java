package unnamed;

/** A place in a slot table: a group, and the slot within it (null for the group's node). */
public final class GroupLocation {
    public final int group;
    public final Integer index;

    public GroupLocation(int group, Integer index) {
        this.group = group;
        this.index = index;
    }
}
