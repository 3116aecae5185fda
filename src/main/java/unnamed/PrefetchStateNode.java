package unnamed;

/** A modifier node that carries a lazy layout's prefetch state for the nodes under it to find. */
public final class PrefetchStateNode extends ModifierNode {
    public PrefetchState prefetchState;
}
