package unnamed;

/** Reads the failure out of a result value that is either a plain value or a {@link Failure}. */
public abstract class ResultUnwrapper {
    /** The exception of a failed result, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
