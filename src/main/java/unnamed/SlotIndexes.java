package unnamed;

/** Reads fields of a slot table's five-int group records. */
public final class SlotIndexes {
    private SlotIndexes() {
    }

    /** Where the group's slots start: the fifth int of its record. */
    public static int dataAnchor(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
