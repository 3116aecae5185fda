package unnamed;

/** Clip modifiers and the rectangle shape under the names some screens use. */
public final class BoxLayout {
    public static final RectangleShape RECTANGLE = RectangleShape.INSTANCE;
    public static final RectangleShape defaultSpacing = RECTANGLE;

    private BoxLayout() {
    }

    /** clip: a graphics layer clipping to shape (mask: the graphics layer's defaulted parameters). */
    public static rr0 clip(Modifier modifier, MeasureFactory shape, int mask) {
        return modifier.then(new ClipElement(shape));
    }

    public static rr0 clipToShape(Modifier modifier, MeasureFactory shape, int mask) {
        return clip(modifier, shape, mask);
    }
}
