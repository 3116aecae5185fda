package unnamed;

/**
 * A coroutine-context element under a given key; ContextElementBase holds the behaviour.
 */
public abstract class KeyedElement extends ContextElementBase {
    public KeyedElement(CoroutineContextKey key) {
        super(key);
    }
}
