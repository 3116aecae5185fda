package unnamed;

/**
 * Static helpers merged under one name; here two floats packed in one long.
 */
public abstract class MediaPaths {
    /**
     * First float's bits in the high 32 bits, second's in the low 32.
     */
    public static final long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** {@link RecomposeScopeImplKt#updateChangedFlags} under the name restart lambdas call it by. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** {@link #updateChangedFlags} under another name restart lambdas call it by. */
    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** {@link #updateChangedFlags} under the name the preview and list restart lambdas call. */
    public static int adjustFlags(int flags) {
        return updateChangedFlags(flags);
    }
}
