package unnamed;

/** Column measure policies under the name the consent card calls ({@link PainterUtils#columnPolicy}). */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    /** The column policy of the arrangement down and the alignment across. */
    public static ColumnMeasurePolicy columnPolicy(ArrangementSpec arrangement, AlignmentVertical alignment, cq composer, int changed) {
        return PainterUtils.columnPolicy(arrangement, alignment, composer, changed);
    }
}
