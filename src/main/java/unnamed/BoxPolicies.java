package unnamed;

/** A box's measure policy for its content alignment (children not held to the box's minimum size). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxLayoutPolicy measurePolicy(Alignment alignment) {
        return new BoxLayoutPolicy(new BoxMeasurePolicy((lf) alignment, false));
    }

    /** {@link #measurePolicy} under another name. */
    public static BoxLayoutPolicy getMeasurePolicy(Alignment alignment) {
        return measurePolicy(alignment);
    }
}
