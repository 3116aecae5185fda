package unnamed;

/** A semantics node: its properties block sets the layout node's semantics properties. */
public final class CoreSemanticsNode extends ModifierNode implements Attachable {
    public boolean mergeDescendants;
    public Function properties;

    public CoreSemanticsNode(boolean mergeDescendants, Function properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    @Override
    public void attach(ToggleHandler3 controller) {
        properties.apply(controller);
    }

    /** The node merges its descendants' semantics into its own. */
    @Override
    public boolean isHoverable() {
        return mergeDescendants;
    }
}
