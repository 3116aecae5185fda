package unnamed;

/** Background modifiers: a packed colour or a brush filling a shape behind the content. */
public final class ModifierChains {
    private ModifierChains() {
    }

    public static rr0 background(Modifier modifier, long color, MeasureFactory shape) {
        return modifier.then(new BackgroundElement(color, null, 1f, shape));
    }

    public static rr0 backgroundBrush(Modifier modifier, Brush brush) {
        return modifier.then(new BackgroundElement(Color2.UNSPECIFIED, brush, 1f, RectangleShape.INSTANCE));
    }
}
