package unnamed;

/** A node of the layout tree as its coordinator sees it: its owner, its lookahead root, its passes and whether it is attached. */
public final class LayoutTreeNode {
    public Object owner;
    public LayoutTreeNode lookaheadRoot;
    public final AnimatedHashMap layoutState = new AnimatedHashMap();

    public Object getOwner() {
        return owner;
    }

    /** Whether the node has no owner. */
    public boolean isDetached() {
        return owner == null;
    }

    /** Marks the node's lookahead pass to be measured again (flags are not looked at). */
    public static void requestLookaheadRemeasure(LayoutTreeNode node, boolean forced, int flags) {
        node.layoutState.lookaheadPending = true;
        if (node.layoutState.lookaheadPass != null) {
            node.layoutState.lookaheadPass.invalidated = true;
        }
    }

    /** Marks the node's measure pass to be measured again (flags are not looked at). */
    public static void requestRemeasure(LayoutTreeNode node, boolean forced, int flags) {
        node.layoutState.measurePass.invalidated = true;
    }
}
