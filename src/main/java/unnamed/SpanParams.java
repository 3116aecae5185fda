package unnamed;

/** The font parts of a span style that a typeface span is resolved from; each may be missing (null). */
public final class SpanParams {
    public final FontFamily family;
    public final FontSpec fontSpec;
    public final FontStyleValue fontStyle;
    public final FontWeightValue fontWeight;

    public SpanParams(FontFamily family, FontSpec fontSpec, FontStyleValue fontStyle, FontWeightValue fontWeight) {
        this.family = family;
        this.fontSpec = fontSpec;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
    }
}
