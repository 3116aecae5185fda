package unnamed;

/** Column measure policies under the name the GPS dialog calls ({@link PainterUtils#columnPolicy}). */
public final class LinearIndentGuides {
    private LinearIndentGuides() {
    }

    /** The column policy of the arrangement down and the alignment across. */
    public static ColumnMeasurePolicy columnMeasurePolicy(ArrangementSpec arrangement, AlignmentVertical alignment, cq composer, int changed) {
        return PainterUtils.columnPolicy(arrangement, alignment, composer, changed);
    }
}
