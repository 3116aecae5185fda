package unnamed;

/** The key that a keyed modifier element (KeyWrapper) is compared and hashed by. */
public interface ElementKey {
}
