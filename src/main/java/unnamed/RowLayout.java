package unnamed;

/**
 * A row's measure policy as the screens hold it (every {@link RowMeasurePolicy} is one), and the
 * remembered row policies they ask for under its name.
 */
public interface RowLayout {
    /**
     * rowMeasurePolicy: the row policy of the arrangement along and the alignment across,
     * remembered by {@link ValueCache#rememberValue} (an alignment given by bias as a {@link Scheme}).
     */
    static Content rowMeasurePolicy(ArrangementSpec arrangement, AlignmentKey alignment, cq composer, int changed) {
        Scheme scheme = alignment instanceof Scheme ? (Scheme) alignment : new Scheme(((VerticalAlignment) alignment).bias);
        return ValueCache.rememberValue(arrangement, scheme, composer, changed);
    }

    /** {@link #rowMeasurePolicy} under another name. */
    static Content rowPolicy(ArrangementSpec arrangement, AlignmentKey alignment, cq composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
