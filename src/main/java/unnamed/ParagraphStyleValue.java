package unnamed;

import java.util.Objects;

/**
 * A paragraph's style: alignment (an {@link Encoder} value), direction, line height (a packed
 * TextUnit) and indent; 0, a type-0 unit or null means not set.
 */
public final class ParagraphStyleValue {
    /** The style that sets nothing. */
    public static final ParagraphStyleValue UNSPECIFIED = new ParagraphStyleValue(0, 0, UnitConstants.unspecified, null);

    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndentValue textIndent;

    public ParagraphStyleValue(int textAlign, int textDirection, long lineHeight, TextIndentValue textIndent) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
    }

    /** This style with every value other sets put over it; null merges to this. */
    public ParagraphStyleValue merge(ParagraphStyleValue other) {
        if (other == null) {
            return this;
        }
        return new ParagraphStyleValue(other.textAlign != 0 ? other.textAlign : textAlign,
                other.textDirection != 0 ? other.textDirection : textDirection,
                SpanStyleValue.isSpecified(other.lineHeight) ? other.lineHeight : lineHeight,
                other.textIndent != null ? other.textIndent : textIndent,
                other.platformStyle != null ? other.platformStyle : platformStyle,
                other.lineHeightStyle != null ? other.lineHeightStyle : lineHeightStyle,
                other.lineBreak != 0 ? other.lineBreak : lineBreak,
                other.hyphens != 0 ? other.hyphens : hyphens,
                other.textMotion != null ? other.textMotion : textMotion);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParagraphStyleValue)) {
            return false;
        }
        ParagraphStyleValue that = (ParagraphStyleValue) other;
        return textAlign == that.textAlign && textDirection == that.textDirection && lineHeight == that.lineHeight
                && Objects.equals(textIndent, that.textIndent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(textAlign, textDirection, lineHeight, textIndent);
    }

    @Override
    public String toString() {
        return "ParagraphStyle(textAlign=" + new Encoder(textAlign) + ", textDirection=" + textDirection + ", lineHeight=" + lineHeight
                + ", textIndent=" + textIndent + ')';
    }

    /** Compose's LineBreak.Simple, packed (strategy, strictness and word break each 1). */
    public static final int LINE_BREAK_SIMPLE = 0x010101;

    public Object platformStyle;
    public Object lineHeightStyle;
    public int lineBreak;
    public int hyphens;
    public TextMotionSpec textMotion;

    /** A style with every attribute, in Compose's ParagraphStyle order. */
    public ParagraphStyleValue(int textAlign, int textDirection, long lineHeight, TextIndentValue textIndent, Object platformStyle,
            Object lineHeightStyle, int lineBreak, int hyphens, TextMotionSpec textMotion) {
        this(textAlign, textDirection, lineHeight, textIndent);
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
