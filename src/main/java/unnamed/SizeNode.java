package unnamed;

/**
 * Layout node of size, width, height and their -In forms: bounds in dp, NaN where unset. With
 * enforceIncoming the bounds are kept within the incoming constraints; without, each set bound
 * replaces the incoming one.
 */
public final class SizeNode extends ModifierNode implements LayoutModifier {
    public float minWidth;
    public float maxWidth;
    public float minHeight;
    public float maxHeight;
    public boolean enforceIncoming;

    public SizeNode(float minWidth, float maxWidth, float minHeight, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    private static int px(MeasureScope scope, float dp, int unset) {
        return Float.isNaN(dp) ? unset : Math.max(0, scope.roundToPx(dp));
    }

    @Override
    public SessionStore measure(MeasureScope scope, Measurable measurable, long constraints) {
        int maxW = px(scope, maxWidth, Constraints.INFINITY);
        int maxH = px(scope, maxHeight, Constraints.INFINITY);
        int minW = Math.min(px(scope, minWidth, 0), maxW);
        int minH = Math.min(px(scope, minHeight, 0), maxH);
        if (minW == Constraints.INFINITY) {
            minW = 0;
        }
        if (minH == Constraints.INFINITY) {
            minH = 0;
        }
        long child;
        if (enforceIncoming) {
            child = Constraints.create(Constraints.constrainWidth(constraints, minW), Constraints.constrainWidth(constraints, maxW),
                    Constraints.constrainHeight(constraints, minH), Constraints.constrainHeight(constraints, maxH));
        } else {
            int cMinW = Float.isNaN(minWidth) ? Math.min(Constraints.minWidth(constraints), maxW) : minW;
            int cMaxW = Float.isNaN(maxWidth) ? Math.max(Constraints.maxWidth(constraints), minW) : maxW;
            int cMinH = Float.isNaN(minHeight) ? Math.min(Constraints.minHeight(constraints), maxH) : minH;
            int cMaxH = Float.isNaN(maxHeight) ? Math.max(Constraints.maxHeight(constraints), minH) : maxH;
            child = Constraints.create(cMinW, cMaxW, cMinH, cMaxH);
        }
        Placeable placeable = measurable.measure(child);
        return scope.layout(placeable.width, placeable.height, placement -> {
            PlacementContext.place((PlacementContext) placement, placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
