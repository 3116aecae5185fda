package unnamed;

/** Reads a slot table: its group records (five ints each), each group's node and its slots. */
public final class SlotReader {
    public final SlotTable table;
    public final int[] groups;
    public final int groupCount;
    public final int slotsSize;

    public SlotReader(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupCount = table.groupsSize;
        this.slotsSize = table.slotsSize;
    }

    public boolean isNode(int group) {
        return (groups[group * 5 + 1] & SlotTable.NODE) != 0;
    }

    /** A node group's node, its first slot; null for other groups. */
    public Object node(int group) {
        return isNode(group) ? table.slots[SlotIndexes.dataAnchor(groups, group)] : null;
    }

    /** The group's slot at index, counted from its data anchor. */
    public Object slotAt(int group, int index) {
        return table.slots[SlotIndexes.dataAnchor(groups, group) + index];
    }

    /** Ends the read; the table keeps no count of readers, so there is nothing to release. */
    public void close() {
    }
}
