package unnamed;

/**
 * The app theme: the dark flag and the colours of the current theme mode and accent palette. The
 * composables read the current colours through the statics (palette, colors, scheme, instance and
 * DEFAULT all name the same current theme); {@link #apply} switches them.
 */
public final class Theme {
    public static boolean isDark;
    public static Theme palette;
    public static Theme colors;
    public static Theme scheme;
    public static Theme instance;
    public static Theme DEFAULT;

    public final boolean dark;
    public final long accent;
    public final long accentColor;
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long background;
    public final long foreground;
    public final long surface;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long outline;
    public final long titleColor;
    public final long bodyColor;
    public final long bodyText;
    public final long secondaryText;
    public final long infoColor;
    public final long inactiveFill;

    static {
        apply(false, Palette.Yunshui);
    }

    /** The colours for a dark or light mode around an accent colour (a packed Color). */
    public Theme(boolean dark, long accent) {
        this.dark = dark;
        this.accent = accent;
        this.accentColor = accent;
        this.primary = accent;
        this.onPrimary = ColorMath.fromArgb(0xFFFFFFFFL);
        // The secondary colour is the accent mixed a third of the way toward the text colour.
        long text = ColorMath.fromArgb(dark ? 0xFFE3E3E8L : 0xFF1B1C20L);
        this.secondary = mix(accent, text, 0.33f);
        this.background = ColorMath.fromArgb(dark ? 0xFF111318L : 0xFFF5F7FAL);
        this.foreground = text;
        this.surface = ColorMath.fromArgb(dark ? 0xFF1C1F26L : 0xFFFFFFFFL);
        this.onSurface = text;
        this.onSurfaceVariant = ColorMath.fromArgb(dark ? 0xFFC2C6D0L : 0xFF44474FL);
        this.outline = ColorMath.fromArgb(dark ? 0xFF8C9099L : 0xFF74777FL);
        this.titleColor = text;
        this.bodyColor = this.onSurfaceVariant;
        this.bodyText = text;
        this.secondaryText = this.onSurfaceVariant;
        this.infoColor = accent;
        this.inactiveFill = ColorMath.fromArgb(dark ? 0xFF2C3038L : 0xFFE4E7ECL);
        this.textColor = text;
        this.cardBackground = this.surface;
    }

    /** Makes the theme of this mode and palette the current one. */
    public static void apply(boolean dark, Palette accentPalette) {
        Theme theme = new Theme(dark, accentPalette.argb);
        isDark = dark;
        palette = theme;
        colors = theme;
        scheme = theme;
        instance = theme;
        DEFAULT = theme;
        AppColors.follow(theme);
    }

    /** Linear mix of two sRGB packed colours, fraction of the way from a to b. */
    private static long mix(long a, long b, float fraction) {
        int ca = ColorMath.toColorInt(a);
        int cb = ColorMath.toColorInt(b);
        int r = Math.round(((ca >> 16) & 0xFF) * (1 - fraction) + ((cb >> 16) & 0xFF) * fraction);
        int g = Math.round(((ca >> 8) & 0xFF) * (1 - fraction) + ((cb >> 8) & 0xFF) * fraction);
        int bl = Math.round((ca & 0xFF) * (1 - fraction) + (cb & 0xFF) * fraction);
        return ColorMath.fromArgb(0xFF000000L | ((long) r << 16) | ((long) g << 8) | bl);
    }

    /** The body text colour of a dialog (the text colour). */
    public final long textColor;
    /** A dialog card's fill (the surface colour). */
    public final long cardBackground;
}
