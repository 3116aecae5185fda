package unnamed;

/** Element of a box child's alignment and match-parent-size: makes its {@link eg} parent data node. */
public final class BoxChildElement extends ModifierElement {
    public final Alignment alignment;
    public final boolean matchParentSize;

    public BoxChildElement(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public ModifierNode create() {
        return new eg(alignment, matchParentSize);
    }

    @Override
    public void update(ModifierNode node) {
        ((eg) node).alignment = alignment;
        ((eg) node).p = matchParentSize;
        if (node.layoutNode != null) {
            node.layoutNode.invalidateLayout();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxChildElement && java.util.Objects.equals(((BoxChildElement) other).alignment, alignment)
                && ((BoxChildElement) other).matchParentSize == matchParentSize;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment) * 31 + Boolean.hashCode(matchParentSize);
    }
}
