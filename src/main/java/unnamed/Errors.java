package unnamed;

/** The exceptions of compiled Kotlin code (a state machine resumed wrongly, an exhaustive when missed). */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** An assertion that does not hold. */
    public static void fail(String message) {
        throw new AssertionError(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A count went past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
