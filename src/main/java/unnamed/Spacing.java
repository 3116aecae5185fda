package unnamed;

/**
 * An arrangement that puts children space dp apart and, when they leave room, places the group
 * by alignment (a function of the free room and the layout direction giving the group's offset);
 * with rtlMirror a right-to-left row is laid out from the right.
 */
public class Spacing implements ArrangementSpec {
    public final float space;
    public final boolean rtlMirror;
    public final Function2 alignment;

    public Spacing(float space, boolean rtlMirror, Function2 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float getWeight() {
        return space;
    }

    @Override
    public void layoutChildren(int totalSize, FunctionFactory density, int[] sizes, int[] outPositions) {
        arrange(totalSize, density, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public void arrange(int totalSize, FunctionFactory density, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (sizes.length == 0) {
            return;
        }
        int gap = density.roundToPx(space);
        boolean reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl;
        int occupied = 0;
        int lastSpace = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = reversed ? sizes.length - 1 - i : i;
            outPositions[index] = Math.min(occupied, totalSize - sizes[index]);
            lastSpace = Math.min(gap, totalSize - outPositions[index] - sizes[index]);
            occupied = outPositions[index] + sizes[index] + lastSpace;
        }
        int groupSize = occupied - lastSpace;
        if (alignment != null && groupSize < totalSize) {
            int groupPosition = ((Number) alignment.invoke(totalSize - groupSize, layoutDirection)).intValue();
            for (int i = 0; i < outPositions.length; i++) {
                outPositions[i] += groupPosition;
            }
        }
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ", " + alignment + ')';
    }
}
