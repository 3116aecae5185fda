package unnamed;

/** The key that a coroutine-context element is found under. */
public interface CoroutineContextKey extends ys {
}
