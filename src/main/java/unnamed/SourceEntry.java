package unnamed;

/**
 * One step of a path through source information: the index taken, the node and the child it
 * passed through.
 */
public final class SourceEntry {
    public final int index;
    public final Object node;
    public final Object child;

    public SourceEntry(int index, Object node, Object child) {
        this.index = index;
        this.node = node;
        this.child = child;
    }
}
