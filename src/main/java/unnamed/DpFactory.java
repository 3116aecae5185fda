package unnamed;

/** Rounded corner shapes: one radius in dp for every corner, or the circle (50 percent). */
public final class DpFactory {
    public static final RoundedShape circle = new RoundedShape(50f, true);
    /** The circle under the name the shape tokens read it by. */
    public static final RoundedShape INSTANCE = circle;

    private DpFactory() {
    }

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius, false);
    }

    public static RoundedShape roundedShape(float radius) {
        return rounded(radius);
    }

    public static RoundedShape roundedCorner(float radius) {
        return rounded(radius);
    }

    public static RoundedShape dp(float radius) {
        return rounded(radius);
    }

    public static RoundedShape spaceDp(float radius) {
        return rounded(radius);
    }
}
