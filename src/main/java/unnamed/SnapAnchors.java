package unnamed;

/** The snap anchors a pager knows. */
public final class SnapAnchors {
    private SnapAnchors() {
    }

    /** A page settles with its start at the viewport's start. */
    public static final SnapAnchor DEFAULT = new SnapAnchor(0f);
}
