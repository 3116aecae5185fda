package unnamed;

/** A node that reads the edges an enclosing node provides, and keeps its own copy of them. */
public abstract class PendingLayout extends ModifierNode {
    public Edges edges;
    public MutableEdges mutableEdges;
}
