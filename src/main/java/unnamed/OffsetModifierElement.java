package unnamed;

/** Element of the offset modifier (x, y in dp): makes an {@link OffsetNode}. */
public final class OffsetModifierElement extends ModifierElement {
    public final float x;
    public final float y;

    public OffsetModifierElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public ModifierNode create() {
        return new OffsetNode(x, y);
    }

    @Override
    public void update(ModifierNode node) {
        ((OffsetNode) node).x = x;
        ((OffsetNode) node).y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetModifierElement && ((OffsetModifierElement) other).x == x && ((OffsetModifierElement) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
