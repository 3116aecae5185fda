package unnamed;

/** Constants of the open-addressing hash tables. */
public final class HashTables {
    /** The control bytes of a table with no slots: one empty group, then the sentinel. */
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    private HashTables() {
    }
}
