package unnamed;

/** An item an anchored list keeps its place by. */
public interface ScrollAnchor {
}
