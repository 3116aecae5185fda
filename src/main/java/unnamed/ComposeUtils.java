package unnamed;

/** Clip modifier and rectangle shape under the names the GPS permission screen uses. */
public final class ComposeUtils {
    public static final RectangleShape rectangleShape = RectangleShape.INSTANCE;

    private ComposeUtils() {
    }

    public static rr0 clipTo(Modifier modifier, MeasureFactory shape, int mask) {
        return BoxLayout.clip(modifier, shape, mask);
    }

    /** A remembered composable lambda ({@link BoxLayout#composableLambda}). */
    public static ComposableLambda composableLambda(int key, Function2 content, cq composer) {
        return BoxLayout.composableLambda(key, (FunctionBase) content, composer);
    }
}
