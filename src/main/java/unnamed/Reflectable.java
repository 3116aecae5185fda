package unnamed;

/**
 * A callable (function or property) that a reference can stand for.
 */
public interface Reflectable {
}
