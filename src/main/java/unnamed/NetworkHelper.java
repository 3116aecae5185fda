package unnamed;

/**
 * Static helpers.
 */
public final class NetworkHelper {
    private NetworkHelper() {
    }

    /** Rejects a parallelism limit below one. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** Measures and places the node's layout node again. */
    public static void invalidateLayout(ModifierNode node) {
        node.invalidateMeasurement();
    }
}
