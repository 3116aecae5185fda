package unnamed;

/** Clip modifier and rectangle shape under the names the navigation bar uses. */
public final class UiUtils {
    public static final RectangleShape rectangle = RectangleShape.INSTANCE;

    private UiUtils() {
    }

    public static rr0 clip(Modifier modifier, MeasureFactory shape, int mask) {
        return BoxLayout.clip(modifier, shape, mask);
    }
}
