package unnamed;

/** A text style: its character style and its paragraph style. */
public final class CaptureOptions {
    /** The style that sets nothing, what text reads when no style is provided. */
    public static final CaptureOptions DEFAULT = new CaptureOptions(SpanStyleValue.UNSPECIFIED, ParagraphStyleValue.UNSPECIFIED);

    public final SpanStyleValue spanStyle;
    public final ParagraphStyleValue paragraphStyle;

    public CaptureOptions(SpanStyleValue spanStyle, ParagraphStyleValue paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    /** A style of colour, font size, weight and line height; defaults marks the parameters left out of the full list. */
    public CaptureOptions(long color, long fontSize, FontWeightValue fontWeight, long lineHeight, int defaults) {
        this(DEFAULT.spanStyle.merge(span(color, fontSize, fontWeight, UnitConstants.unspecified)),
                DEFAULT.paragraphStyle.merge(new ParagraphStyleValue(0, 0, lineHeight, null)));
    }

    private static SpanStyleValue span(long color, long fontSize, FontSpec fontWeight, long letterSpacing) {
        FontWeightValue weight = fontWeight == null || fontWeight instanceof FontWeightValue ? (FontWeightValue) fontWeight : new FontWeightValue(fontWeight.weight);
        return new SpanStyleValue(color != Color2.UNSPECIFIED ? new ColorStyle(color) : ForegroundStyle.UNSPECIFIED, fontSize, null, weight, null, null,
                null, letterSpacing, null, null, null, Color2.UNSPECIFIED, null, null, null);
    }

    /** The text colour, 16 when the style has none (or paints with a brush). */
    public long getColor() {
        return spanStyle.foreground.color();
    }

    /**
     * style with the given colour, font size, weight, letter spacing, alignment and line height put
     * over it; unset values (colour 16, type-0 units, null, alignment 0) keep style's.
     */
    public static CaptureOptions copyOf(CaptureOptions style, long color, long fontSize, FontSpec fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        return new CaptureOptions(style.spanStyle.merge(span(color, fontSize, fontWeight, letterSpacing)),
                style.paragraphStyle.merge(new ParagraphStyleValue(textAlign, 0, lineHeight, null)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CaptureOptions && ((CaptureOptions) other).spanStyle.equals(spanStyle)
                && ((CaptureOptions) other).paragraphStyle.equals(paragraphStyle);
    }

    @Override
    public int hashCode() {
        return spanStyle.hashCode() * 31 + paragraphStyle.hashCode();
    }

    @Override
    public String toString() {
        return "TextStyle(" + spanStyle + ", " + paragraphStyle + ')';
    }

    /** The platform's part of the style (Android's PlatformTextStyle); null when none. */
    public Object platformStyle;

    /** A style of span, paragraph and platform parts. */
    public CaptureOptions(SpanStyleValue spanStyle, ParagraphStyleValue paragraphStyle, Object platformStyle) {
        this(spanStyle, paragraphStyle);
        this.platformStyle = platformStyle;
    }
}
