package unnamed;

import java.util.List;

/**
 * Row layout: the main axis is width and the cross axis is height. Children are put along by the
 * horizontal arrangement and across by the vertical alignment; children with a positive weight
 * share the leftover width in proportion to their weight.
 */
public class RowMeasurePolicy implements MeasurePolicy, RowColumnMeasurePolicy, RowLayout, RowPainterState, yc1, Row {
    public final ArrangementSpec horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(ArrangementSpec horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public SessionStore measure(MeasureScope scope, List measurables, long constraints) {
        return SessionUtils.measureRowColumn(this, Constraints.minWidth(constraints), Constraints.minHeight(constraints),
                Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), scope.roundToPx(horizontalArrangement.getSpacing()),
                scope, measurables, new MeasuredItem[measurables.size()], measurables.size());
    }

    @Override
    public int mainAxisSize(MeasuredItem placeable) {
        return placeable.width;
    }

    @Override
    public int crossAxisSize(MeasuredItem placeable) {
        return placeable.height;
    }

    /** Arranged in the scope's layout direction, so a mirrored arrangement starts at the right in right-to-left rows. */
    @Override
    public void populateMainAxisPositions(int totalSize, FunctionFactory scope, int[] sizes, int[] outPositions) {
        horizontalArrangement.arrange(totalSize, scope, sizes, (LayoutDirection) scope.getLayoutDirection(), outPositions);
    }

    @Override
    public long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritizing) {
        if (!prioritizing) {
            return Constraints.create(mainAxisMin, mainAxisMax, 0, crossAxisMax);
        }
        return LayoutFunctions.prioritizingConstraints(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    @Override
    public SessionStore placeHelper(MeasuredItem[] placeables, FunctionFactory scope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize) {
        return scope.createDefault(mainAxisLayoutSize, crossAxisLayoutSize, l00.a, new Function1() {
            @Override
            public Object apply(Object placementScope) {
                for (int i = 0; i < placeables.length; i++) {
                    int y = verticalAlignment.align(placeables[i].height, crossAxisLayoutSize);
                    PlacementContext.place((PlacementContext) placementScope, placeables[i], mainAxisPositions[i], y);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowMeasurePolicy && ((RowMeasurePolicy) other).horizontalArrangement.equals(horizontalArrangement)
                && ((RowMeasurePolicy) other).verticalAlignment.equals(verticalAlignment);
    }

    @Override
    public int hashCode() {
        return horizontalArrangement.hashCode() * 31 + verticalAlignment.hashCode();
    }

    @Override
    public String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + horizontalArrangement + ", verticalAlignment=" + verticalAlignment + ')';
    }
}
