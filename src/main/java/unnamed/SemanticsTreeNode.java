package unnamed;

/** A node of the semantics tree: the outermost semantics modifier node of a layout node, with that layout node's configuration. */
public final class SemanticsTreeNode {
    public final ModifierNode outerSemanticsNode;
    public final boolean mergingEnabled;
    public final LayoutNode layoutNode;
    public final PropertyConfig unmergedConfig;

    public SemanticsTreeNode(ModifierNode outerSemanticsNode, boolean mergingEnabled, LayoutNode layoutNode, PropertyConfig unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }
}
