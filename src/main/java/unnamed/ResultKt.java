package unnamed;

/** The standard library's Result statics under their Kotlin file name; ResultUtils holds them. */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception of a failed result; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
