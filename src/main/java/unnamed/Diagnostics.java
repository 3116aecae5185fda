package unnamed;

/** Throw helpers for states a state machine or a when-expression can't be in. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
