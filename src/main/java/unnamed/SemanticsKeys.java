package unnamed;

/** Semantics keys: KEY is the progress bar's range info (a {@link ProgressBarRangeInfo}). */
public final class SemanticsKeys {
    public static final SemanticsKey KEY = new SemanticsKey("ProgressBarRangeInfo");

    private SemanticsKeys() {
    }

    /** Whether a node's children are sorted as one group (a traversal group). */
    public static final SemanticsKey isGroup = new SemanticsKey("IsTraversalGroup");

    /** A node's traversal index, a Float ordering it among its sorted siblings. */
    public static final SemanticsKey traversalIndex = new SemanticsKey("TraversalIndex");
}
