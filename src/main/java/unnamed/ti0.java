package unnamed;

/** Standard-library statics under their short names. */
public final class ti0 {
    private ti0() {
    }

    /** Throws the exception of a failed result; a value passes. */
    public static void N(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    /** Whether two pointer ids (packed longs) are the same pointer. */
    public static boolean s(long a, long b) {
        return a == b;
    }
}
