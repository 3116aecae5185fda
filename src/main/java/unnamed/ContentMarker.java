package unnamed;

/** Marks a piece of content state; it adds no members. */
public interface ContentMarker {
}
