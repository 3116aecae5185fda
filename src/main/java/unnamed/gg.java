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
        LayoutFactory.layout((PlacementContext) placementScope, placeable, measurable, layoutDirection(scope), boxWidth, boxHeight, policy.alignment);
        return Unit.INSTANCE;
    }

    /** The scope's layout direction; a scope that is not a {@link MeasureScope} lays out left to right. */
    public static LayoutDirection layoutDirection(dr0 scope) {
        return scope instanceof MeasureScope ? ((MeasureScope) scope).getLayoutDirection() : LayoutDirection.Ltr;
    }
}
