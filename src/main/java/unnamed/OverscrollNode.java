package unnamed;

/**
 * A scrollable's scrolling with overscroll (Compose's ScrollingLogic): a delta scrolls host along
 * the node's axis, and with an edge state the part the host cannot take pulls the edge effects
 * (see {@link OverscrollConsumer}). Deltas are packed y in the high half, x in the low half.
 */
public final class OverscrollNode {
    public final InteractionState host;
    public final boolean vertical;
    public final NodeRef ref = new NodeRef(this);
    /** The scroll scope deltas are applied in. */
    public final InteractionState anchor;
    public EdgeState state;
    /** The source of the delta being applied: 1 a drag. */
    public int source;

    public OverscrollNode(InteractionState host, boolean vertical, EdgeState state) {
        this.host = host;
        this.vertical = vertical;
        this.anchor = host;
        this.state = state;
    }

    /** Scrolls scope by delta's component on the node's axis; returns the part used, packed the same way. */
    public long superConsume(InteractionState scope, long delta, int source) {
        if (vertical) {
            float used = scope.scrollBy(Float.intBitsToFloat((int) (delta >> 32)));
            return (long) Float.floatToRawIntBits(used) << 32;
        }
        float used = scope.scrollBy(Float.intBitsToFloat((int) delta));
        return Float.floatToRawIntBits(used) & 0xffffffffL;
    }
}
