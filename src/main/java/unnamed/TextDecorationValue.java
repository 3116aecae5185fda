package unnamed;

/** {@link TextDecoration} (lines drawn with text) under the name span styles take it by. */
public final class TextDecorationValue extends TextDecoration {
    public TextDecorationValue(int mask) {
        super(mask);
    }

    /** No line drawn with the text. */
    public static final TextDecorationValue NONE = new TextDecorationValue(0);
}
