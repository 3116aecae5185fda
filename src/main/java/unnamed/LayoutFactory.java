package unnamed;

/** Box layout helpers. */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    /**
     * Places a box child at its own alignment (its {@link eg} parent data) or else the box's, in a
     * box of the given size.
     */
    public static void layout(PlacementContext scope, y41 placeable, wq0 measurable, LayoutDirectionMode layoutDirection, int boxWidth, int boxHeight, Alignment boxAlignment) {
        Object parentData = measurable.k();
        Alignment alignment = parentData instanceof eg && ((eg) parentData).alignment != null ? ((eg) parentData).alignment : boxAlignment;
        long size = (long) placeable.a << 32 | (placeable.b & 0xFFFFFFFFL);
        long space = (long) boxWidth << 32 | (boxHeight & 0xFFFFFFFFL);
        placeable.placeAt(alignment.align(size, space, (LayoutDirection) layoutDirection), 0f, null);
    }

    /** A box's measure policy for its content alignment. */
    public static LayoutMeasurePolicy boxMeasurePolicy(Alignment alignment) {
        return BoxPolicies.measurePolicy(alignment);
    }

    /** {@link #boxMeasurePolicy} under the name the donation tiles call. */
    public static LayoutMeasurePolicy createPolicy(Alignment alignment) {
        return BoxPolicies.measurePolicy(alignment);
    }

    /** Box(modifier) with no content: a node the modifier sizes and draws. */
    public static void emptyBox(Modifier modifier, cq composer, int changed) {
        LayoutFunctions.layout(modifier, LayoutFunctions.LEAF_POLICY, null, composer);
    }

    /** {@link #boxMeasurePolicy} under the name the consent card calls. */
    public static LayoutMeasurePolicy boxPolicy(Alignment alignment) {
        return BoxPolicies.measurePolicy(alignment);
    }

    /** A box with no content ({@link BoxLayout#box}). */
    public static void box(Modifier modifier, cq composer, int changed) {
        BoxLayout.box(modifier, composer, changed);
    }

    /** {@link #boxMeasurePolicy} under the name the GPS dialog calls. */
    public static LayoutMeasurePolicy measurePolicyFor(Alignment alignment) {
        return BoxPolicies.measurePolicy(alignment);
    }
}
