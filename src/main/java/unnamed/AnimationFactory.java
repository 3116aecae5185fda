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
}
