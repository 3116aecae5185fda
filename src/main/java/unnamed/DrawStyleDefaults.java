package unnamed;

/** Compose's Fill draw style: the inside of a shape or glyph is painted. */
public final class DrawStyleDefaults extends DrawStyleValue {
    public static final DrawStyleDefaults Fill = new DrawStyleDefaults();

    private DrawStyleDefaults() {
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
