package unnamed;

/** The bounds a lazy layout reports when it has no items beyond the visible ones. */
public final class EmptyBounds {
}
