package unnamed;

/** The shared empty hash set. */
public final class SlotTables {
    public static final ObjectSet EMPTY = new ObjectSet();

    private SlotTables() {
    }
}
