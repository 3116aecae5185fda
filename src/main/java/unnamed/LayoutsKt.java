package unnamed;

/** The column layout's remembered policy under the name the gallery panel calls. */
public final class LayoutsKt {
    private LayoutsKt() {
    }

    /** {@link ColumnLayout#columnMeasurePolicy}: the column of the arrangement down and the alignment across. */
    public static ColumnMeasurePolicy Column(ArrangementSpec arrangement, AlignmentVertical alignment, cq composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
