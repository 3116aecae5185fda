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

    /**
     * Kotlin's coerceIn: the value limited to min..max.
     */
    public static final float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static final int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /** Searches focusParent's child targets for the next (previous) one after focused. */
    public static boolean findNextFocusable(ComparableFocusNode focusParent, ComparableFocusNode focused, int direction, FocusSearchFilter filter) {
        return FocusOwnerImpl.searchOneDimensional(focusParent, focused, direction, filter);
    }

    /** A pointer id as Compose prints it. */
    public static String formatId(long id) {
        return "PointerId(value=" + id + ')';
    }
}
