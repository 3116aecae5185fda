package unnamed;

/**
 * Kotlin's Result: a boxed result value that is either a plain value or a {@link Failure}; the
 * static helpers read the failure out of an unboxed one.
 */
public final class ResultUnwrapper {
    public final Object value;

    public ResultUnwrapper(Object value) {
        this.value = value;
    }

    /** The exception of a failed result, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }

    @Override
    public final String toString() {
        return this.value instanceof Failure ? this.value.toString() : "Success(" + this.value + ")";
    }
}
