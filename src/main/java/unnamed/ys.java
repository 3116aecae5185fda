package unnamed;

/** The key of a coroutine-context element, under its short name. */
public interface ys {
}
