package unnamed;

/** An animated content item's child data (Compose's ChildData): whether it shows the target state, as its parent data. */
public final class ToggleHolder extends ModifierElement {
    public final MutableState state;

    public ToggleHolder(boolean isTarget) {
        this.state = ComposerOps.createState(isTarget);
    }

    @Override
    public ModifierNode create() {
        return new DataNode(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((DataNode) node).holder = this;
    }

    /** The node giving the holder as parent data. */
    static final class DataNode extends ModifierNode implements ParentDataNode {
        ToggleHolder holder;

        DataNode(ToggleHolder holder) {
            this.holder = holder;
        }

        @Override
        public Object resolve(LayoutDensity density, Object previous) {
            return holder;
        }
    }
}
