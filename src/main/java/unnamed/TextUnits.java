package unnamed;

/** Font sizes as packed TextUnits (sp), and the icon a screen falls back to. */
public final class TextUnits {
    private static ColorPalette fallbackIcon;

    private TextUnits() {
    }

    /** value sp as a packed TextUnit. */
    public static long sp(int value) {
        return LayoutMath.sp(value);
    }

    /** value sp as a packed TextUnit. */
    public static long getSp(double value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** A plain placeholder icon: a diamond, built once. */
    public static ColorPalette getFallbackIcon() {
        if (fallbackIcon == null) {
            fallbackIcon = ColorPalette.of("Fallback", new VectorPathBuilder(5).addMoveTo(12f, 3f).addLineTo(21f, 12f).addLineTo(12f, 21f)
                    .addLineTo(3f, 12f).addClose());
        }
        return fallbackIcon;
    }
}
