package unnamed;

/** A gradient's extent: where it starts and where it ends, each a percent of the shape's size. */
public final class GradientSpec {
    public final ShapeValue start;
    public final ShapeValue end;

    public GradientSpec(ShapeValue start, ShapeValue end) {
        this.start = start;
        this.end = end;
    }
}
