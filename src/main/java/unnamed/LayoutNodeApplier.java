package unnamed;

import androidx.compose.runtime.AbstractApplier;

/** The runtime's applier over layout nodes: nodes are inserted bottom-up into the current node. */
public final class LayoutNodeApplier extends AbstractApplier<LayoutNode> {
    public LayoutNodeApplier(LayoutNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, LayoutNode instance) {
    }

    @Override
    public void insertBottomUp(int index, LayoutNode instance) {
        getCurrent().insertAt(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().removeAt(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        getCurrent().move(from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().removeAt(0, getRoot().children.size());
    }
}
