package unnamed;

/**
 * A column's measure policy as the screens hold it (every {@link ColumnMeasurePolicy} is one), and
 * the remembered column policies they ask for under its name.
 */
public interface ColumnLayout {
    /**
     * columnMeasurePolicy: the column policy of the arrangement down and the alignment across,
     * remembered in the composer's slot while both stay equal.
     */
    static ColumnMeasurePolicy columnMeasurePolicy(ArrangementSpec arrangement, AlignmentVertical alignment, cq composer, int changed) {
        boolean changedArgs = composer.changed(arrangement) | composer.changed(alignment);
        Object remembered = composer.rememberedValue();
        if (changedArgs || remembered == ComposerConstants.EMPTY) {
            remembered = new ColumnMeasurePolicy(arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        return (ColumnMeasurePolicy) remembered;
    }

    /** {@link #columnMeasurePolicy} under another name. */
    static ColumnMeasurePolicy measurePolicy(ArrangementSpec arrangement, AlignmentVertical alignment, cq composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** {@link #columnMeasurePolicy} under another name. */
    static ColumnMeasurePolicy columnPolicy(ArrangementSpec arrangement, AlignmentVertical alignment, cq composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
