package unnamed;

/**
 * Marks an iterator or iterable that Kotlin sees as read-only (mapped from its Java type).
 */
public interface ClosableIterable {
}
