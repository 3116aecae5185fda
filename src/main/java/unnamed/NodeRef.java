package unnamed;

/** A reference to the node a delegate acts for. */
public final class NodeRef {
    public final Object node;

    public NodeRef(Object node) {
        this.node = node;
    }
}
