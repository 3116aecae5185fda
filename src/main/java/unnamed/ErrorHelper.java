package unnamed;

/** The exception of a Kotlin when that matched no branch. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** {@link Errors#noWhenBranchMatched}. */
    public static void noBranch() {
        Errors.noWhenBranchMatched();
    }
}
