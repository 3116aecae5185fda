package unnamed;

/** The remembered column policy ({@link ColumnLayout#columnMeasurePolicy}) under the names some screens call. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(ArrangementSpec arrangement, AlignmentVertical alignment, cq composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy rememberColumnPolicy(ArrangementSpec arrangement, AlignmentVertical alignment, cq composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
