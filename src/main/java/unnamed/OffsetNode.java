package unnamed;

/** Layout node of offset: the content keeps its size and is placed x, y dp away. */
public final class OffsetNode extends ModifierNode implements LayoutModifier {
    public float x;
    public float y;

    public OffsetNode(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public SessionStore measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int dx = scope.roundToPx(x);
        int dy = scope.roundToPx(y);
        return scope.layout(placeable.width, placeable.height, placement -> {
            PlacementContext.placeRelative((PlacementContext) placement, placeable, dx, dy);
            return Unit.INSTANCE;
        });
    }
}
