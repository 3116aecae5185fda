package unnamed;

/**
 * Holds the empty coroutine context under another name; INSTANCE is the very same object.
 */
public final class EmptyContext {
    public static final i00 INSTANCE = i00.a;

    private EmptyContext() {
    }
}
