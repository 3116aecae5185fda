package unnamed;

/** A vertical alignment line (its position is an x offset). */
public final class LayoutKey extends AlignmentLine {
    public LayoutKey() {
        super(false);
    }
}
