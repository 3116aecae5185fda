package unnamed;

/**
 * An object-to-int map under the name some callers use (a derived state's dependencies with
 * their nesting levels); all behaviour is ObjectIntMap's.
 */
public final class ArrayMap extends ObjectIntMap {
}
