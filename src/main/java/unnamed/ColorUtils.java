package unnamed;

/**
 * A boxed colour (its packed long in value), the supertype of {@link Color2}, and static helpers
 * over packed colours.
 */
public class ColorUtils {
    public final long value;

    public ColorUtils(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced by alpha. */
    public static long copyWithAlpha(float alpha, long color) {
        return Color2.copyWithAlpha(alpha, color);
    }

    /** {@link Color2#withAlpha} under the name the shell calls. */
    public static long withAlpha(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }

    /** The surface colour of a card when no theme is applied (white). */
    public static final long defaultSurface = ColorMath.fromArgb(0xFFFFFFFFL);

    /** White, as the export card's button label takes it. */
    public static final long WHITE = ColorMath.fromArgb(0xFFFFFFFFL);

    /** {@link #withAlpha} under the name the gallery panel calls. */
    public static long copy(float alpha, long color) {
        return withAlpha(alpha, color);
    }
    /** The icons' default fill, black. */
    public static final long defaultColor = Color2.BLACK;
}
