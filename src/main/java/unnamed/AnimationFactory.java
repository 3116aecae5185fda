package unnamed;

/**
 * Static helpers.
 */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    /** The object's identity hash in hex, as used in debug names. */
    public static String identityHex(Object obj) {
        return CoroutineKt.hexIdentity(obj);
    }

    /** The context of both: a dispatcher plus its frame clock, as the UI thread's context. */
    public static kotlin.coroutines.CoroutineContext create(kotlin.coroutines.CoroutineContext first,
            kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }
}
