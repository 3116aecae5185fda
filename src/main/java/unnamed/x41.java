package unnamed;

/** The placement scope under its short name; {@link PlacementContext} is the one kind. */
public abstract class x41 {
    /** Tells a layer placed in scope whether it is placed in the motion frame of reference. */
    public static void a(x41 scope, y41 placeable) {
        if (placeable instanceof PlacedLayout) {
            ((PlacedLayout) placeable).placedInMotionFrame = ((PlacementContext) scope).placing;
        }
    }
}
