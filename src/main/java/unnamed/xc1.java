package unnamed;

/** The remembered row measure policy ({@link RowLayout#rowMeasurePolicy}) under its short name. */
public final class xc1 {
    private xc1() {
    }

    public static yc1 a(ArrangementSpec arrangement, kf alignment, cq composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, (AlignmentKey) alignment, composer, changed);
    }
}
