package unnamed;

/**
 * Layout node of the padding modifiers: measures the content with the constraints less the
 * padding, is that much larger, and places the content inside it (start and end swap right to left).
 * insets, when not -1, adds the window's status bar (0) or navigation bar (1) insets.
 */
public final class PaddingNode extends ModifierNode implements LayoutModifier {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public int insets = -1;

    public PaddingNode(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    private static int shrink(int bound, int by) {
        return bound == Constraints.INFINITY ? bound : Math.max(0, bound - by);
    }

    @Override
    public SessionStore measure(MeasureScope scope, Measurable measurable, long constraints) {
        int left = scope.roundToPx(start);
        int right = scope.roundToPx(end);
        if (scope.getLayoutDirection() == LayoutDirection.Rtl) {
            int swap = left;
            left = right;
            right = swap;
        }
        int topPx = scope.roundToPx(top);
        int bottomPx = scope.roundToPx(bottom);
        android.graphics.Insets window = windowInsets();
        if (window != null) {
            left += window.left;
            topPx += window.top;
            right += window.right;
            bottomPx += window.bottom;
        }
        int horizontal = left + right;
        int vertical = topPx + bottomPx;
        Placeable placeable = measurable.measure(Constraints.create(shrink(Constraints.minWidth(constraints), horizontal),
                shrink(Constraints.maxWidth(constraints), horizontal), shrink(Constraints.minHeight(constraints), vertical),
                shrink(Constraints.maxHeight(constraints), vertical)));
        int x = left;
        int y = topPx;
        return scope.layout(Constraints.constrainWidth(constraints, placeable.width + horizontal),
                Constraints.constrainHeight(constraints, placeable.height + vertical), placement -> {
                    PlacementContext.place((PlacementContext) placement, placeable, x, y);
                    return Unit.INSTANCE;
                });
    }

    private android.graphics.Insets windowInsets() {
        if (insets < 0 || layoutNode == null || layoutNode.owner == null) {
            return null;
        }
        android.view.WindowInsets root = layoutNode.owner.getRootWindowInsets();
        if (root == null) {
            return null;
        }
        return root.getInsets(insets == 0 ? android.view.WindowInsets.Type.statusBars() : android.view.WindowInsets.Type.navigationBars());
    }
}
