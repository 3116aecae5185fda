package unnamed;

/** The named percent positions of a shape: edges at 0 and 100, the centre at 50, the full size at 100. */
public final class ShapeTokens {
    public static final ShapeValue START = new ShapeValue(0f);
    public static final ShapeValue END = new ShapeValue(100f);
    public static final ShapeValue CENTER = new ShapeValue(50f);
    public static final ShapeValue TOP = new ShapeValue(0f);
    public static final ShapeValue BOTTOM = new ShapeValue(100f);
    public static final ShapeValue LEFT = new ShapeValue(0f);
    public static final ShapeValue RIGHT = new ShapeValue(100f);
    public static final ShapeValue FULL = new ShapeValue(100f);
    /** From the start edge to the end edge. */
    public static final GradientSpec GRADIENT = new GradientSpec(START, END);

    private ShapeTokens() {
    }
}
