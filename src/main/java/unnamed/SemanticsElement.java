package unnamed;

/** The element of {@link SemanticsModifiers#semantics}: makes a {@link CoreSemanticsNode}. */
public final class SemanticsElement extends ModifierElement {
    public final boolean mergeDescendants;
    public final Function properties;

    public SemanticsElement(boolean mergeDescendants, Function properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    @Override
    public ModifierNode create() {
        return new CoreSemanticsNode(mergeDescendants, properties);
    }

    @Override
    public void update(ModifierNode node) {
        CoreSemanticsNode semanticsNode = (CoreSemanticsNode) node;
        semanticsNode.mergeDescendants = mergeDescendants;
        semanticsNode.properties = properties;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsElement && ((SemanticsElement) other).mergeDescendants == mergeDescendants
                && ((SemanticsElement) other).properties == properties;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(mergeDescendants) * 31 + System.identityHashCode(properties);
    }
}
