package unnamed;

/** Background modifiers (a packed colour or a brush filling a shape behind the content) and materializing a node's modifier. */
public final class ModifierChains {
    private ModifierChains() {
    }

    public static rr0 background(Modifier modifier, long color, MeasureFactory shape) {
        return modifier.then(new BackgroundElement(color, null, 1f, shape));
    }

    public static rr0 backgroundBrush(Modifier modifier, Brush brush) {
        return modifier.then(new BackgroundElement(Color2.UNSPECIFIED, brush, 1f, RectangleShape.INSTANCE));
    }

    /** The modifier a layout node is given, its composed parts materialized ({@link l4#F}). */
    public static rr0 materialize(cq composer, Modifier modifier) {
        return l4.F(composer, modifier);
    }

    public static rr0 materializeModifier(cq composer, Modifier modifier) {
        return l4.F(composer, modifier);
    }
}
