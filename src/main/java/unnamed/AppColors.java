package unnamed;

/**
 * The current theme's colours under the names the gallery cards read (palette.textPrimary,
 * palette.shadow ...); {@link Theme#apply} keeps palette, dark and enabled current.
 */
public final class AppColors {
    /** Whether a theme has been applied (the gallery cards then take its colours). */
    public static boolean enabled;
    public static boolean dark;
    public static AppColors palette;

    public final long background;
    public final long primary;
    public final long secondary;
    public final long surface;
    public final long accent;
    public final long highlight;
    public final long shadow;
    public final long textPrimary;
    public final long textSecondary;

    private AppColors(Theme theme) {
        background = theme.background;
        primary = theme.primary;
        secondary = theme.secondary;
        surface = theme.surface;
        accent = theme.accent;
        highlight = theme.accent;
        shadow = ColorMath.fromArgb(0xFF000000L);
        textPrimary = theme.bodyText;
        textSecondary = theme.secondaryText;
    }

    /** Makes theme's colours the current ones. */
    static void follow(Theme theme) {
        palette = new AppColors(theme);
        INSTANCE = palette;
        dark = theme.dark;
        enabled = true;
    }

    /** The current colours under the name the task list reads them by (kept equal to palette). */
    public static AppColors INSTANCE;
    /** The task list's cancel button: red. */
    public final long cancelColor = ColorMath.fromArgb(0xFFE5484DL);
    /** The task list's retry button: amber. */
    public final long retryColor = ColorMath.fromArgb(0xFFF5A524L);
    /** The task list's clear button: grey. */
    public final long clearColor = ColorMath.fromArgb(0xFF8E8E93L);
}
