package unnamed;

/** The shapes the viewer clips to ({@link DpFactory}'s). */
public final class Shapes {
    public static final RoundedShape CIRCLE = DpFactory.circle;

    private Shapes() {
    }

    /** Corners rounded by radius dp. */
    public static RoundedShape rounded(float radius) {
        return DpFactory.rounded(radius);
    }
}
