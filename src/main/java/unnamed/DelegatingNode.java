package unnamed;

/** A modifier node that hands its work to other nodes: delegate is the first, linked on through child. */
public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;

    /** Adds node as this node's last delegate; it stands in the chain as this node. */
    public ModifierNode delegate(ModifierNode node) {
        node.node = this;
        node.parent = this;
        if (delegate == null) {
            delegate = node;
        } else {
            ModifierNode last = delegate;
            while (last.child != null) {
                last = last.child;
            }
            last.child = node;
        }
        kindSet |= node.kindSet;
        if (isAttached) {
            node.attach(layoutNode);
        }
        return node;
    }

    /** Takes node out of this node's delegates and detaches it. */
    public void undelegate(ModifierNode node) {
        if (delegate == node) {
            delegate = node.child;
        } else {
            ModifierNode each = delegate;
            while (each != null && each.child != node) {
                each = each.child;
            }
            if (each == null) {
                return;
            }
            each.child = node.child;
        }
        node.child = null;
        if (node.isAttached) {
            node.detach();
        }
    }

    @Override
    public void attach(LayoutNode layoutNode) {
        super.attach(layoutNode);
        for (ModifierNode each = delegate; each != null; each = each.child) {
            each.coordinator = coordinator;
            // A delegate added by this node's own onAttach is attached already.
            if (!each.isAttached) {
                each.attach(layoutNode);
            }
        }
    }

    @Override
    public void detach() {
        for (ModifierNode each = delegate; each != null; each = each.child) {
            each.detach();
        }
        super.detach();
    }
}
