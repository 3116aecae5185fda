package unnamed;

/** Element of the size modifiers: makes a {@link SizeNode} with its dp bounds (NaN unset). */
public final class SizeElement extends ModifierElement {
    public final float minWidth;
    public final float maxWidth;
    public final float minHeight;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float maxWidth, float minHeight, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public ModifierNode create() {
        return new SizeNode(minWidth, maxWidth, minHeight, maxHeight, enforceIncoming);
    }

    @Override
    public void update(ModifierNode node) {
        SizeNode size = (SizeNode) node;
        size.minWidth = minWidth;
        size.maxWidth = maxWidth;
        size.minHeight = minHeight;
        size.maxHeight = maxHeight;
        size.enforceIncoming = enforceIncoming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement o = (SizeElement) other;
        return Float.compare(minWidth, o.minWidth) == 0 && Float.compare(maxWidth, o.maxWidth) == 0
                && Float.compare(minHeight, o.minHeight) == 0 && Float.compare(maxHeight, o.maxHeight) == 0
                && enforceIncoming == o.enforceIncoming;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(minWidth) * 31 + Float.hashCode(maxWidth)) * 31 + Float.hashCode(minHeight)) * 31
                + Float.hashCode(maxHeight)) * 31 + Boolean.hashCode(enforceIncoming);
    }
}
