package unnamed;

/** The scope placement blocks run in: puts measured children at positions in their parent. */
public class PlacementContext extends x41 implements ItemPlacer {
    public static final PlacementContext INSTANCE = new PlacementContext();

    public static long position(int x, int y) {
        return (long) x << 32 | (y & 0xFFFFFFFFL);
    }

    public static void place(PlacementContext scope, Extent placeable, int x, int y) {
        placeable.placeAt(position(x, y), 0f, null);
    }

    /** Places at x, y; without right-to-left layouts here this is {@link #place}. */
    public static void placeRelative(PlacementContext scope, Placeable placeable, int x, int y) {
        place(scope, placeable, x, y);
    }

    /** Places at x, y in a layer of its own; the default layer changes nothing, so this is {@link #place}. */
    public static void placeWithLayer(PlacementContext scope, Placeable placeable, int x, int y) {
        placeable.placeAt(position(x, y), 0f, null);
    }

    /** Places at a packed position in a layer of its own; the default layer changes nothing, so this is {@link #placePlain}. */
    public static void placeLayered(PlacementContext scope, Placeable placeable, long position) {
        placePlain(scope, placeable, position);
    }

    /** Places at a packed position (x high, y low). */
    public static void placePlain(PlacementContext scope, Placeable placeable, long position) {
        placeable.placeAt(position, 0f, null);
    }

    /** Places at x, y: {@link #place} under the name the switch thumb calls. */
    public static void placeItem(PlacementContext scope, Placeable placeable, int x, int y) {
        place(scope, placeable, x, y);
    }

    /** Whether children are being placed in the motion frame of reference (set only while such a block runs). */
    public boolean placing;

    /** A Dp value in whole pixels at the display's density. */
    public int toPx(float dp) {
        return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    /** Places at x, y with a z index. */
    public final void place(Placeable placeable, int x, int y, float zIndex) {
        placeable.placeAt(position(x, y), zIndex, null);
    }
}
