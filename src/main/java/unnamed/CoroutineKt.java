package unnamed;

/**
 * Static helpers of the coroutine layer.
 */
public final class CoroutineKt {
    private CoroutineKt() {
    }

    /** The object's identity hash in hex, as used in debug names. */
    public static String hexIdentity(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
