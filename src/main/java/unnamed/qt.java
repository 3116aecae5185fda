package unnamed;

/** A cubic Bezier easing (Compose's CubicBezierEasing) under its short name. */
public final class qt extends Easing {
    public qt(float a, float b, float c, float d) {
        super(a, b, c, d);
    }
}
