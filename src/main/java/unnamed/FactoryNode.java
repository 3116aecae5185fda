package unnamed;

/** The modifier node of a {@link NodeFactory}: its key and the {@link ParentRef} it registers in while attached. */
public final class FactoryNode extends ModifierNode {
    public NodeKey key;
    public ParentRef parent;
    public Object owner;

    public FactoryNode(NodeKey key, ParentRef parentRef) {
        this.key = key;
        this.parent = parentRef != null ? parentRef : new ParentRef();
    }

    /** Whether the node is attached now. */
    public boolean currentFlag() {
        return attached;
    }

    /** The node's value: its key. */
    public Object provide() {
        return key;
    }
}
