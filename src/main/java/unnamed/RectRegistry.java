package unnamed;

/**
 * The rect tracker registrations of one owner: per layout node id, the chain of {@link LayerNode}s
 * (nodes, also read as map), a list of registrations waiting without an id (pending) and the time
 * of the last flush.
 */
public final class RectRegistry {
    public final LongKeyMap nodes = new LongKeyMap();
    public final LongKeyMap map = nodes;
    public LayerNode pending;
    public long frameTime = Long.MIN_VALUE;
}
