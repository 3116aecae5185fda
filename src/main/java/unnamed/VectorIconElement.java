package unnamed;

/** Element of an icon's drawing: makes a {@link VectorIconNode}. */
public final class VectorIconElement extends ModifierElement {
    public final kd0 vector;
    public final long tint;

    public VectorIconElement(kd0 vector, long tint) {
        this.vector = vector;
        this.tint = tint;
    }

    @Override
    public ModifierNode create() {
        return new VectorIconNode(vector, tint);
    }

    @Override
    public void update(ModifierNode node) {
        ((VectorIconNode) node).vector = vector;
        ((VectorIconNode) node).tint = tint;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VectorIconElement && ((VectorIconElement) other).vector == vector && ((VectorIconElement) other).tint == tint;
    }

    @Override
    public int hashCode() {
        return vector.hashCode() * 31 + Long.hashCode(tint);
    }
}
