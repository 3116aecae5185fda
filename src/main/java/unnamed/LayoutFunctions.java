package unnamed;

/** Layout statics. */
public final class LayoutFunctions {
    /** The largest bound a packed constraint holds (its 16-bit field keeps max + 1, 0 being infinity). */
    private static final int LARGEST = 0xFFFE;

    private LayoutFunctions() {
    }

    /**
     * Constraints of the given bounds, each finite bound cut to what {@link Constraints} can hold
     * (the weighted child's share may exceed it), an infinite maximum kept infinite.
     */
    public static long prioritizingConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(Math.min(minWidth, LARGEST), maxWidth == Constraints.INFINITY ? maxWidth : Math.min(maxWidth, LARGEST),
                Math.min(minHeight, LARGEST), maxHeight == Constraints.INFINITY ? maxHeight : Math.min(maxHeight, LARGEST));
    }
}
