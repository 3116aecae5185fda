package unnamed;

/** Result and range statics of the standard library. */
public final class ClampUtils {
    private ClampUtils() {
    }

    /** Throws the exception of a failed result; a value passes. */
    public static void checkResult(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    /** {@link #checkResult} under the name some frames call. */
    public static void throwOnFailure(Object result) {
        checkResult(result);
    }
}
