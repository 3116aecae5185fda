package unnamed;

/** The remembered column measure policy ({@link ColumnLayout#columnMeasurePolicy}) under its short name. */
public final class xn {
    private xn() {
    }

    public static zn a(ArrangementSpec arrangement, jf alignment, cq composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, (AlignmentVertical) alignment, composer, changed);
    }
}
