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

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
