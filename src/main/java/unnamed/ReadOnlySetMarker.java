package unnamed;

/**
 * Marks a collection, iterator or entry that is read-only on the Kotlin side.
 */
public interface ReadOnlySetMarker {
}
