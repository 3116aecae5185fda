package unnamed;

/** Static helpers over packed colours (Color in a long). */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour with its alpha replaced by alpha. */
    public static long copyWithAlpha(float alpha, long color) {
        return Color2.copyWithAlpha(alpha, color);
    }

    /** {@link Color2#withAlpha} under the name the shell calls. */
    public static long withAlpha(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }
}
