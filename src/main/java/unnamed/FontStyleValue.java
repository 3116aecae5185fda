package unnamed;

/** A span style's font style: 0 normal, 1 italic. */
public final class FontStyleValue {
    public final int style;

    public FontStyleValue(int style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyleValue && ((FontStyleValue) other).style == style;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(style);
    }

    @Override
    public String toString() {
        return style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid";
    }
}
