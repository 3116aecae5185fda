package unnamed;

/** Static helpers merged under one name; here the colour modulation of text brushes and the replay of changed bits. */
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

    /** The changed bits to replay a call with, as {@link RecomposeScopeImplKt#updateChangedFlags}. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
