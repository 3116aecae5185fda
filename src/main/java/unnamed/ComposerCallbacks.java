package unnamed;

/**
 * The applier: applies a composition's changes to a tree of nodes.
 */
public interface ComposerCallbacks {
    /** The root node of the tree. */
    Object getRoot();

    /** Clears the tree back to its root. */
    void startGroup();

    /** Moves down into node, which becomes the current node. */
    void appendNode(Object node);

    /** Reuses the current node. */
    void endGroup();

    /** Inserts node at index of the current node's children, before its own children are added. */
    void updateNode(int index, Object node);

    /** Inserts node at index of the current node's children, after its own children were added. */
    void setNodeValue(int index, Object node);

    void removeNodes(int index, int count);

    void moveNodes(int from, int to, int count);

    /** Runs block with the current node and value. */
    void setContent(Function2 block, Object value);
}
