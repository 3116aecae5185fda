package unnamed;

/** A state a scroll can be aimed at: a list's or a pager's. */
public interface ScrollableTarget {
}
