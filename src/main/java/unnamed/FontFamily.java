package unnamed;

/** A font family the platform has by name (such as "sans-serif" or "serif"). */
public final class FontFamily extends BuiltinFontFamily {
    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }
}
