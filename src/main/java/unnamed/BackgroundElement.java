package unnamed;

/** Element of background (a packed colour, or a brush at an alpha, in a shape): makes a {@link BackgroundNode}. */
public final class BackgroundElement extends ModifierElement {
    public final long color;
    public final Brush brush;
    public final float alpha;
    public final MeasureFactory shape;

    public BackgroundElement(long color, Brush brush, float alpha, MeasureFactory shape) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public ModifierNode create() {
        return new BackgroundNode(color, brush, alpha, shape);
    }

    @Override
    public void update(ModifierNode node) {
        BackgroundNode background = (BackgroundNode) node;
        background.color = color;
        background.brush = brush;
        background.alpha = alpha;
        background.shape = shape;
        background.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BackgroundElement)) {
            return false;
        }
        BackgroundElement o = (BackgroundElement) other;
        return color == o.color && java.util.Objects.equals(brush, o.brush) && alpha == o.alpha && shape.equals(o.shape);
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(color) * 31 + java.util.Objects.hashCode(brush)) * 31 + Float.hashCode(alpha)) * 31 + shape.hashCode();
    }
}
