package unnamed;

/** Layout statics. */
public final class LayoutFunctions {
    private LayoutFunctions() {
    }

    /**
     * Constraints of the given bounds, each finite bound cut to what {@link Constraints} can hold
     * (the weighted child's share may exceed it), an infinite maximum kept infinite.
     */
    public static long prioritizingConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(Math.min(minWidth, Constraints.LARGEST_WIDTH), maxWidth == Constraints.INFINITY ? maxWidth : Math.min(maxWidth, Constraints.LARGEST_WIDTH),
                Math.min(minHeight, Constraints.LARGEST_HEIGHT), maxHeight == Constraints.INFINITY ? maxHeight : Math.min(maxHeight, Constraints.LARGEST_HEIGHT));
    }
}
