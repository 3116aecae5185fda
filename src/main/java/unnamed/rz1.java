package unnamed;

/** Node lookups under their short name: T is the owner the node's layout node is attached to. */
public final class rz1 {
    private rz1() {
    }

    public static Owner T(qr0 node) {
        ComposeOwner owner = NodeLookup.requireLayoutNode((ModifierNode) node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }
}
