package unnamed;

/**
 * The link from a parent to the attached {@link FactoryNode} under it: the node, its sibling, the
 * action that gives the node's value and whether the node was attached when linked.
 */
public final class ParentRef {
    public FactoryNode node;
    public FactoryNode sibling;
    public CancelSignal action;
    public boolean flag;
}
