package unnamed;

/** The remembered column policy ({@link ColumnLayout#columnMeasurePolicy}) under the name the bottom bar calls. */
public final class ColumnLayoutFactory {
    private ColumnLayoutFactory() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(ArrangementSpec arrangement, AlignmentVertical alignment, cq composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
