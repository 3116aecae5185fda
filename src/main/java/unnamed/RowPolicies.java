package unnamed;

/** The remembered row policy ({@link RowLayoutFactory}) under the name the viewer calls. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static Content rowMeasurePolicy(ArrangementSpec arrangement, AlignmentKey alignment, cq composer, int changed) {
        return RowLayoutFactory.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
