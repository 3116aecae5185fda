package unnamed;

/** Places a box's lone child at its alignment in the box. */
public final class gg implements r50 {
    public final y41 placeable;
    public final wq0 measurable;
    public final dr0 scope;
    public final int boxWidth;
    public final int boxHeight;
    public final BoxMeasurePolicy policy;

    public gg(y41 placeable, wq0 measurable, dr0 scope, int boxWidth, int boxHeight, BoxMeasurePolicy policy) {
        this.placeable = placeable;
        this.measurable = measurable;
        this.scope = scope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object placementScope) {
        place(placeable, measurable, scope, boxWidth, boxHeight, policy.alignment);
        return Unit.INSTANCE;
    }

    /** Places placeable at the child's own alignment (its {@link eg}) or else the box's, in a box of the given size. */
    public static void place(y41 placeable, wq0 measurable, dr0 scope, int boxWidth, int boxHeight, Alignment boxAlignment) {
        Object parentData = measurable.k();
        Alignment alignment = parentData instanceof eg && ((eg) parentData).alignment != null ? ((eg) parentData).alignment : boxAlignment;
        LayoutDirection layoutDirection = scope instanceof MeasureScope ? ((MeasureScope) scope).getLayoutDirection() : LayoutDirection.Ltr;
        long size = (long) placeable.a << 32 | (placeable.b & 0xFFFFFFFFL);
        long space = (long) boxWidth << 32 | (boxHeight & 0xFFFFFFFFL);
        placeable.placeAt(alignment.align(size, space, layoutDirection), 0f, null);
    }
}
