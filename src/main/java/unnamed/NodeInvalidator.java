package unnamed;

/** Invalidates a modifier node after an element changed its settings. */
public final class NodeInvalidator {
    private NodeInvalidator() {
    }

    /** Measures, places and draws the node's layout node again. */
    public static void invalidate(ModifierNode node) {
        node.invalidateMeasurement();
    }
}
