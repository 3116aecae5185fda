package unnamed;

/**
 * Marks a mutable collection view (Kotlin's mutable-collection marker).
 */
public interface CollectionMarker {
}
