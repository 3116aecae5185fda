package unnamed;

/** Reads a table of groups: the group now open (currentGroup, -1 when none) and the data each group holds. */
public final class GroupReader {
    public int currentGroup = -1;
    public int[] groups = new int[0];
    public Object[] data = new Object[0];

    /** The data group holds. */
    public Object groupData(int[] groups, int group) {
        return group < data.length ? data[group] : null;
    }
}
