package unnamed;

/** Static helpers of modifier nodes. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** The value of the local (a modifier or composition local) as seen from node. */
    public static Object currentValueOf(ModifierNode node, Object local) {
        return CompositionLocals.currentValueOf(node, local);
    }
}
