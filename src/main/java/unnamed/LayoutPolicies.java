package unnamed;

/** The remembered column policy ({@link ColumnLayout#columnMeasurePolicy}) under the name the titled section calls. */
public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    public static ColumnMeasurePolicy column(ArrangementSpec arrangement, AlignmentVertical alignment, cq composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
