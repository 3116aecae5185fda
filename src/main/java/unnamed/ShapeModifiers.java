package unnamed;

/** Clip modifier and rectangle shape under the names the gallery panel uses. */
public final class ShapeModifiers {
    public static final RectangleShape rectangle = RectangleShape.INSTANCE;

    private ShapeModifiers() {
    }

    public static rr0 clip(Modifier modifier, MeasureFactory shape, int mask) {
        return BoxLayout.clip(modifier, shape, mask);
    }
}
