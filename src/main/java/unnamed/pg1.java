package unnamed;

/**
 * A semantics node: the node at its root, whether it merges its descendants, the layout node it
 * belongs to and its own (unmerged) configuration.
 */
public final class pg1 {
    public final ModifierNode outerNode;
    public final boolean mergingEnabled;
    public final bj0 layoutNode;
    public final PropertyConfig unmergedConfig;

    public pg1(ModifierNode outerNode, boolean mergingEnabled, bj0 layoutNode, PropertyConfig unmergedConfig) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }
}
