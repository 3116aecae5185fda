package unnamed;

/** The remembered row policy ({@link RowLayout#rowMeasurePolicy}) under the names some screens call. */
public final class RowLayoutFactory {
    private RowLayoutFactory() {
    }

    public static Content rowMeasurePolicy(ArrangementSpec arrangement, AlignmentKey alignment, cq composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static Content measurePolicy(ArrangementSpec arrangement, AlignmentKey alignment, cq composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
