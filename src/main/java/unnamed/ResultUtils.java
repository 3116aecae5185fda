package unnamed;

/** Helpers for result slots that hold a value or a {@link Failure}. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception of a failed result; a value passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            throw ResultUtils.<RuntimeException>sneaky(((Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
