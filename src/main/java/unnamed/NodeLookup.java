package unnamed;

/** Finds the layout node of a modifier node. */
public final class NodeLookup {
    private NodeLookup() {
    }

    /** The layout node the node is attached to; fails when it is not attached. */
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        LayoutNode layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
