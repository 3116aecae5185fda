package unnamed;

/** What a ScrollState points at. */
public interface ScrollTarget {
}
