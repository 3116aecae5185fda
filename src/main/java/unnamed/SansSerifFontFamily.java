/*
 * Font family whose only own behavior is its fixed toString text.
 */
package unnamed;

public final class SansSerifFontFamily extends BuiltinFontFamily {
    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
