/*
 * Measures and places children in a vertical stack, with height as the main axis and width as the
 * cross axis. The intrinsic-size methods answer layout queries without a full measure: unweighted
 * children keep their own height, while children with a positive weight share height in proportion
 * to that weight. Real measurement passes the constraint bounds, the arrangement's spacing in
 * pixels and this policy to SessionUtils.measureRowColumn. Placement is built as a
 * ColumnPlacementBlock. The vertical arrangement supplies both the gap between children and their
 * main-axis positions.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements LayoutMeasurePolicy, RowColumnMeasurePolicy, ColumnLayout, ColumnPolicy, PainterState, zn, LayoutPolicy, Column {

    public final ArrangementSpec verticalArrangement;

    public final AlignmentVertical horizontalAlignment;

    public ColumnMeasurePolicy(ArrangementSpec arrangeStrategy, AlignmentVertical alignmentVertical) {
        this.verticalArrangement = arrangeStrategy;
        this.horizontalAlignment = alignmentVertical;
    }

    /**
     * A column's cross axis is horizontal, so the cross size is the item's width and, below, the
     * main size is its height.
     */
    @Override // unnamed.RendererTrackPolicy
    public final int crossAxisSize(MeasuredItem measuredItem) {
        return measuredItem.width;
    }

    @Override // unnamed.LayoutMeasurePolicy
    public final int maxIntrinsicHeight(LayoutModifierNode layoutModifierNode, List list, int i) {
        // Spacing is rounded to whole pixels once, and n children have n - 1 gaps between them.
        int spacing = layoutModifierNode.roundToPx(this.verticalArrangement.getSpacing());
        // With no children there are no gaps either, so this returns 0 rather than the negative
        // value (0 - 1) * spacing would give.
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int selectedIndex = 0;
        float totalWeight = 0.0f;
        int fixedSize = 0;
        // Each child is asked for its height at the given width i. A zero weight adds that height
        // to fixedSize. A positive weight adds to totalWeight and keeps the largest height per
        // unit of weight, so every weighted child fits once the shared space is spread by weight.
        // A negative weight leaves the child out of both.
        for (int i2 = 0; i2 < size; i2++) {
            LayoutChild layoutChild = (LayoutChild) list.get(i2);
            float weight = DrawMathHelper.weight(DrawMathHelper.parentData(layoutChild));
            int childSize = layoutChild.maxIntrinsicHeight(i);
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                selectedIndex = Math.max(selectedIndex, Math.round(childSize / weight));
            }
        }
        // Example: spacing 8, one unweighted child of height 20, a weight-1 child of height 30 and
        // a weight-2 child of height 40. The per-unit maximum is max(30, 20) = 30, so the result
        // is 2 * 8 + 20 + round(30 * 3) = 126.
        return (list.size() - 1) * spacing + fixedSize + Math.round(selectedIndex * totalWeight);
    }

    @Override // unnamed.LayoutMeasurePolicy
    public final int maxIntrinsicWidth(LayoutModifierNode layoutModifierNode, List list, int i) {
        int spacing = layoutModifierNode.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Here i is the available height. The gaps are charged first, capped at i, and each
        // unweighted child below takes at most what is left of i.
        int usedSpace = Math.min((list.size() - 1) * spacing, i);
        int count = list.size();
        int selectedIndex = 0;
        float totalWeight = 0.0f;
        for (int i2 = 0; i2 < count; i2++) {
            LayoutChild layoutChild = (LayoutChild) list.get(i2);
            float weight = DrawMathHelper.weight(DrawMathHelper.parentData(layoutChild));
            if (weight == 0.0f) {
                // Unweighted children take their full max intrinsic height, in list order, cut to
                // what remains of i; an unbounded i (Integer.MAX_VALUE) leaves them uncut. The
                // width each reports at that height feeds the running maximum.
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - usedSpace;
                int childHeight = Math.min(layoutChild.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedSpace += childHeight;
                selectedIndex = Math.max(selectedIndex, layoutChild.maxIntrinsicWidth(childHeight));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        // The height left after the unweighted children is split into one unit per weight: 0 with
        // no weights, unbounded when i is unbounded. Example: i = 100, spacing 10, an unweighted
        // child of height 30 and weights 1 and 3 give usedSpace 20 + 30 = 50. That makes a unit of
        // round(50 / 4) = 13, so the weighted children are asked for widths at heights 13 and 39.
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (i == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(i - usedSpace, 0) / totalWeight);
        }
        int size = list.size();
        // A second pass is needed because the unit size is known only after every unweighted child
        // has been counted.
        for (int i4 = 0; i4 < size; i4++) {
            LayoutChild layoutChild2 = (LayoutChild) list.get(i4);
            float weight2 = DrawMathHelper.weight(DrawMathHelper.parentData(layoutChild2));
            if (weight2 > 0.0f) {
                selectedIndex = Math.max(selectedIndex, layoutChild2.maxIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight2) : Integer.MAX_VALUE));
            }
        }
        return selectedIndex;
    }

    @Override // unnamed.RendererTrackPolicy
    public final void populateMainAxisPositions(int i, FunctionFactory functionFactory, int[] sizes, int[] outPositions) {
        // The arrangement alone fills outPositions from the sizes; this policy adds no offsets of
        // its own.
        this.verticalArrangement.arrange(i, functionFactory, sizes, outPositions);
    }

    @Override // unnamed.RendererTrackPolicy
    public final long createConstraints(int i, int i2, int i3, boolean prioritizing) {
        if (!prioritizing) {
            return ConstraintsHelper.create(0, i3, i, i2);
        }
        return LayoutFunctions.prioritizingConstraints(0, i3, i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) obj;
        return this.verticalArrangement.equals(columnMeasurePolicy.verticalArrangement) && this.horizontalAlignment.equals(columnMeasurePolicy.horizontalAlignment);
    }

    @Override // unnamed.RendererTrackPolicy
    public final SessionStore placeHelper(MeasuredItem[] measuredItems, FunctionFactory functionFactory, int[] sizes, int i, int i2) {
        return functionFactory.createDefault(i2, i, ListUtils.empty, new ColumnPlacementBlock(measuredItems, this, i2, functionFactory, sizes));
    }

    @Override // unnamed.LayoutMeasurePolicy
    public final SessionStore measure(FunctionFactory functionFactory, List list, long constraints) {
        // Minimum and maximum height are read from the packed constraints and passed ahead of the
        // widths, matching a column's main axis. The MeasuredItem array is sized to the child
        // count.
        int minHeight = Logger.minHeight(constraints);
        int minWidth = Logger.minWidth(constraints);
        int maxHeight = Logger.maxHeight(constraints);
        int maxWidth = Logger.maxWidth(constraints);
        return SessionUtils.measureRowColumn(this, minHeight, minWidth, maxHeight, maxWidth, functionFactory.roundToPx(this.verticalArrangement.getSpacing()), functionFactory, list, new MeasuredItem[list.size()], list.size());
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }

    @Override // unnamed.LayoutMeasurePolicy
    public final int minIntrinsicWidth(LayoutModifierNode layoutModifierNode, List list, int i) {
        int spacing = layoutModifierNode.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // This uses the same two-pass split as maxIntrinsicWidth, except that each child reports
        // its minimum intrinsic width. Unweighted children are still sized by their max intrinsic
        // height.
        int usedSpace = Math.min((list.size() - 1) * spacing, i);
        int count = list.size();
        int selectedIndex = 0;
        float totalWeight = 0.0f;
        for (int i2 = 0; i2 < count; i2++) {
            LayoutChild layoutChild = (LayoutChild) list.get(i2);
            float weight = DrawMathHelper.weight(DrawMathHelper.parentData(layoutChild));
            if (weight == 0.0f) {
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - usedSpace;
                int childHeight = Math.min(layoutChild.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedSpace += childHeight;
                selectedIndex = Math.max(selectedIndex, layoutChild.minIntrinsicWidth(childHeight));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (i == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(i - usedSpace, 0) / totalWeight);
        }
        int size = list.size();
        for (int i4 = 0; i4 < size; i4++) {
            LayoutChild layoutChild2 = (LayoutChild) list.get(i4);
            float weight2 = DrawMathHelper.weight(DrawMathHelper.parentData(layoutChild2));
            if (weight2 > 0.0f) {
                selectedIndex = Math.max(selectedIndex, layoutChild2.minIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight2) : Integer.MAX_VALUE));
            }
        }
        return selectedIndex;
    }

    @Override // unnamed.RendererTrackPolicy
    public final int mainAxisSize(MeasuredItem measuredItem) {
        return measuredItem.height;
    }

    @Override // unnamed.LayoutMeasurePolicy
    public final int minIntrinsicHeight(LayoutModifierNode layoutModifierNode, List list, int i) {
        int spacing = layoutModifierNode.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int selectedIndex = 0;
        float totalWeight = 0.0f;
        int fixedSize = 0;
        // This matches maxIntrinsicHeight but uses each child's minimum intrinsic height at width
        // i.
        for (int i2 = 0; i2 < size; i2++) {
            LayoutChild layoutChild = (LayoutChild) list.get(i2);
            float weight = DrawMathHelper.weight(DrawMathHelper.parentData(layoutChild));
            int childSize = layoutChild.minIntrinsicHeight(i);
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                selectedIndex = Math.max(selectedIndex, Math.round(childSize / weight));
            }
        }
        return (list.size() - 1) * spacing + fixedSize + Math.round(selectedIndex * totalWeight);
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }
}
