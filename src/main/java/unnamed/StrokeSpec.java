package unnamed;

/** A {@link Stroke} draw style under another name; it outlines like any Stroke. */
public final class StrokeSpec extends Stroke {
    public StrokeSpec(float width, float miter, int cap, int join, int defaults) {
        super(width, miter, cap, join, defaults);
    }
}
