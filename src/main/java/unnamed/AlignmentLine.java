package unnamed;

/**
 * A line a layout reports to its parent for alignment (a baseline, say): horizontal lines are
 * given as a y position, vertical ones as an x position.
 */
public class AlignmentLine {
    public final boolean horizontal;

    public AlignmentLine(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
