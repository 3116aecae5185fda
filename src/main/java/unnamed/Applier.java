package unnamed;

import java.util.ArrayList;

/**
 * An applier over a tree of nodes starting at root: it keeps the node changes go to (current)
 * and the path down to it; subclasses insert, remove and move the children of the current node.
 */
public abstract class Applier implements ComposerCallbacks {
    public final Object root;
    public Object current;
    private final ArrayList stack = new ArrayList();

    public Applier(Object root) {
        this.root = root;
        this.current = root;
    }

    @Override
    public Object getRoot() {
        return root;
    }

    @Override
    public void startGroup() {
        stack.clear();
        current = root;
    }

    @Override
    public void appendNode(Object node) {
        stack.add(current);
        current = node;
    }

    /** Moves back up to the node above the current one. */
    public void popNode() {
        current = stack.remove(stack.size() - 1);
    }

    @Override
    public void endGroup() {
    }

    @Override
    public void setContent(Function2 block, Object value) {
        block.invoke(current, value);
    }

    /** Called once all recorded changes were applied. */
    public void finish() {
    }
}
