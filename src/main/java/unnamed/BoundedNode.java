package unnamed;

/** A node with bounds in the root's pixels, as the bounds orderings of {@link SortComparator} read them. */
public interface BoundedNode {
    RectBounds getBounds();
}
