package unnamed;

/**
 * One group of a slot table, as handed out by its iterator: the table, the group's index and the
 * table version it was read at.
 */
public final class SlotTableGroup {
    public final SlotTable table;
    public final int group;
    public final int version;

    public SlotTableGroup(SlotTable table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}
