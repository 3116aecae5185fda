package unnamed;

/**
 * A coroutine-context element stored under the key it is given.
 */
public abstract class ContextElementBase implements ContextElement {
    public final CoroutineContextKey key;

    public ContextElementBase(CoroutineContextKey key) {
        this.key = key;
    }

    @Override
    public final CoroutineContextKey getKey() {
        return key;
    }
}
