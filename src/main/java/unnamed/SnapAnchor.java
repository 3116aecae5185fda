package unnamed;

/** Where a snapping pager puts the page it settles on: offset is the fraction of the viewport from its start. */
public final class SnapAnchor {
    public final float offset;

    public SnapAnchor(float offset) {
        this.offset = offset;
    }
}
