package unnamed;

/** Layout node of fillMaxWidth/Height/Size: a bounded max side times fraction becomes that side's fixed size. */
public final class FillNode extends ModifierNode implements LayoutModifier {
    /** {@link FillElement#WIDTH}, {@link FillElement#HEIGHT} or {@link FillElement#BOTH}. */
    public int direction;
    public float fraction;

    public FillNode(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public SessionStore measure(MeasureScope scope, Measurable measurable, long constraints) {
        int minW = Constraints.minWidth(constraints);
        int maxW = Constraints.maxWidth(constraints);
        int minH = Constraints.minHeight(constraints);
        int maxH = Constraints.maxHeight(constraints);
        if (direction != FillElement.HEIGHT && maxW != Constraints.INFINITY) {
            minW = maxW = Math.max(minW, Math.min(maxW, Math.round(maxW * fraction)));
        }
        if (direction != FillElement.WIDTH && maxH != Constraints.INFINITY) {
            minH = maxH = Math.max(minH, Math.min(maxH, Math.round(maxH * fraction)));
        }
        Placeable placeable = measurable.measure(Constraints.create(minW, maxW, minH, maxH));
        return scope.layout(placeable.width, placeable.height, placement -> {
            PlacementContext.place((PlacementContext) placement, placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
