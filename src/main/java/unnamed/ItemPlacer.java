package unnamed;

/** The scope placement blocks run in, {@link PlacementContext} under another name. */
public interface ItemPlacer {
    /** Places item at position (x in the high 32 bits, y in the low 32 bits). */
    static void placeItem(ItemPlacer scope, MeasuredItem item, long position) {
        item.placeAt(position, 0f, null);
    }
}
