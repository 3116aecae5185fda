package unnamed;

/** Element of clip (a graphics layer clipping to a shape): makes a {@link ClipNode}. */
public final class ClipElement extends ModifierElement {
    public final MeasureFactory shape;

    public ClipElement(MeasureFactory shape) {
        this.shape = shape;
    }

    @Override
    public ModifierNode create() {
        return new ClipNode(shape);
    }

    @Override
    public void update(ModifierNode node) {
        ((ClipNode) node).shape = shape;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipElement && ((ClipElement) other).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return shape.hashCode();
    }
}
