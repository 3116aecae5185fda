package unnamed;

/** Standard-library statics under their short names. */
public final class ti0 {
    private ti0() {
    }

    /** Throws the exception of a failed result; a value passes. */
    public static void N(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    /** {@link KotlinHelpers#coerceIn(float, float, float)} under its short name. */
    public static float k(float value, float min, float max) {
        return KotlinHelpers.coerceIn(value, min, max);
    }

    /** {@link IndexChecks#coerceIn(int, int, int)} under its short name. */
    public static int l(int value, int min, int max) {
        return IndexChecks.coerceIn(value, min, max);
    }

    /** Whether two pointer ids (packed longs) are the same pointer. */
    public static boolean s(long a, long b) {
        return a == b;
    }

    /**
     * kotlinx's withTimeoutOrNull: block's result, or null when it has not finished within
     * timeMillis (its frame, SuspendWrapper, keeps the timeout's coroutine as job).
     */
    public static Object suspendCall(long timeMillis, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }

    /** The alignment line's position in coordinator: its measure result's, else the wrapped layer's moved by its position; Integer.MIN_VALUE when none has it. */
    public static int d(Coordinator coordinator, AlignmentLine alignmentLine) {
        java.util.Map lines = coordinator.measureResult.getMap();
        Object position = lines == null ? null : lines.get(alignmentLine);
        if (position != null) {
            return (Integer) position;
        }
        Coordinator wrapped = coordinator.wrapped;
        int inWrapped = wrapped == null ? Integer.MIN_VALUE : wrapped.calculateAlignmentLine((FunctionWrapperBase) alignmentLine);
        if (inWrapped == Integer.MIN_VALUE) {
            return inWrapped;
        }
        return inWrapped + (alignmentLine.horizontal ? wrapped.getY() : wrapped.getX());
    }
}
