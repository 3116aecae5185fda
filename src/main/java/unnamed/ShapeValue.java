package unnamed;

/** A length given as a percent (0 to 100) of a shape's size. */
public final class ShapeValue {
    public final float percent;

    public ShapeValue(float percent) {
        this.percent = percent;
    }
}
