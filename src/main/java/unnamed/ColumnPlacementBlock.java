package unnamed;

/** Places a column's children: each at its y, across by the column's horizontal alignment in width. */
public final class ColumnPlacementBlock implements Function1 {
    public final MeasuredItem[] placeables;
    public final ColumnMeasurePolicy policy;
    public final int width;
    public final FunctionFactory scope;
    public final int[] positions;

    public ColumnPlacementBlock(MeasuredItem[] placeables, ColumnMeasurePolicy policy, int width, FunctionFactory scope, int[] positions) {
        this.placeables = placeables;
        this.policy = policy;
        this.width = width;
        this.scope = scope;
        this.positions = positions;
    }

    @Override
    public Object apply(Object placementScope) {
        LayoutDirection direction = scope instanceof MeasureScope ? ((MeasureScope) scope).getLayoutDirection() : LayoutDirection.Ltr;
        for (int i = 0; i < placeables.length; i++) {
            MeasuredItem placeable = placeables[i];
            int x = policy.horizontalAlignment.align(placeable.width, width, direction);
            PlacementContext.place((PlacementContext) placementScope, placeable, x, positions[i]);
        }
        return Unit.INSTANCE;
    }
}
