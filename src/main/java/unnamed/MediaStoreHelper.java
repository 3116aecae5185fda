package unnamed;

/** Static helpers merged under one name; here the colour modulation of text brushes. */
public final class MediaStoreHelper {
    private MediaStoreHelper() {
    }

    /** The colour with its alpha multiplied by alpha; a NaN alpha or one of 1 or more leaves it as it is. */
    public static long withAlpha(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1.0f) {
            return color;
        }
        return Color2.copyWithAlpha(Color2.alpha(color) * alpha, color);
    }

    /** {@link #withAlpha} under the name text styles call it by. */
    public static long applyAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** {@link RecomposeScopeImplKt#updateChangedFlags} under the name restart lambdas call it by. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** {@link #updateChangedFlags} under another name restart lambdas call it by. */
    public static int updateChanged(int flags) {
        return updateChangedFlags(flags);
    }

    /** {@link #updateChangedFlags} under another name restart lambdas call it by. */
    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }
}
