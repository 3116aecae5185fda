package unnamed;

/** Static helpers of the modifier node chain walks; here, popping the stack of nodes still to visit. */
public final class NodeChainHelper {
    private NodeChainHelper() {
    }

    /** Removes and returns the last node of stack, or null when there is no stack or it is empty. */
    public static ModifierNode popOrNull(NodeList stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode node = (ModifierNode) stack.items[--stack.size];
        stack.items[stack.size] = null;
        return node;
    }
}
