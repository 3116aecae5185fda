package unnamed;

/** A horizontal alignment line (its position is a y offset). */
public final class LayoutLineKey extends AlignmentLine {
    public LayoutLineKey() {
        super(true);
    }
}
