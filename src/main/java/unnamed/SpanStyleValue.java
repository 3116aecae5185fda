package unnamed;

import java.util.Objects;

/**
 * A character style with its values; null (or 16 for colours, type 0 for text units) means the
 * value is not set and comes from the style it is merged onto.
 */
public final class SpanStyleValue extends SpanStyleData {
    public final ForegroundStyle foreground;
    public final long fontSize;
    public final FontFamilyValue fontFamily;
    public final FontWeightValue fontWeight;
    public final FontStyleValue fontStyle;
    public final TextDecorationValue textDecoration;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShiftValue baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final LocaleListValue localeList;
    public final long background;
    public final TextIndentValue textIndent;
    public final Shadow shadow;
    public final DrawStyleValue drawStyle;

    public SpanStyleValue(ForegroundStyle foreground, long fontSize, FontFamilyValue fontFamily, FontWeightValue fontWeight, FontStyleValue fontStyle,
            TextDecorationValue textDecoration, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift,
            GeometricTransform textGeometricTransform, LocaleListValue localeList, long background, TextIndentValue textIndent, Shadow shadow,
            DrawStyleValue drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.textDecoration = textDecoration;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textIndent = textIndent;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    /** The style that sets nothing: merged onto another style, it changes nothing. */
    public static final SpanStyleValue UNSPECIFIED = new SpanStyleValue(ForegroundStyle.UNSPECIFIED, UnitConstants.unspecified, (FontFamilyValue) null, null, null,
            null, null, UnitConstants.unspecified, null, null, null, Color2.UNSPECIFIED, null, null, null);

    /** Whether a packed TextUnit is set (its type, bits 32 to 39, is not 0). */
    static boolean isSpecified(long unit) {
        return (unit & 0xFF00000000L) != 0L;
    }

    /** This style with every value other sets put over it; null merges to this. */
    public SpanStyleValue merge(SpanStyleValue other) {
        if (other == null) {
            return this;
        }
        SpanStyleValue merged = new SpanStyleValue(foreground.merge(other.foreground),
                isSpecified(other.fontSize) ? other.fontSize : fontSize,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontStyle != null ? other.fontStyle : fontStyle,
                other.textDecoration != null ? other.textDecoration : textDecoration,
                other.fontFeatureSettings != null ? other.fontFeatureSettings : fontFeatureSettings,
                isSpecified(other.letterSpacing) ? other.letterSpacing : letterSpacing,
                other.baselineShift != null ? other.baselineShift : baselineShift,
                other.textGeometricTransform != null ? other.textGeometricTransform : textGeometricTransform,
                other.localeList != null ? other.localeList : localeList,
                other.background != Color2.UNSPECIFIED ? other.background : background,
                other.textIndent != null ? other.textIndent : textIndent,
                other.shadow != null ? other.shadow : shadow,
                other.drawStyle != null ? other.drawStyle : drawStyle);
        merged.fontSynthesis = other.fontSynthesis != null ? other.fontSynthesis : fontSynthesis;
        return merged;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanStyleValue)) {
            return false;
        }
        SpanStyleValue that = (SpanStyleValue) other;
        return foreground.equals(that.foreground) && fontSize == that.fontSize && Objects.equals(fontFamily, that.fontFamily)
                && Objects.equals(fontWeight, that.fontWeight) && Objects.equals(fontStyle, that.fontStyle)
                && Objects.equals(textDecoration, that.textDecoration) && Objects.equals(fontFeatureSettings, that.fontFeatureSettings)
                && letterSpacing == that.letterSpacing && Objects.equals(baselineShift, that.baselineShift)
                && Objects.equals(textGeometricTransform, that.textGeometricTransform) && Objects.equals(localeList, that.localeList)
                && background == that.background && Objects.equals(textIndent, that.textIndent) && Objects.equals(shadow, that.shadow)
                && Objects.equals(drawStyle, that.drawStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(foreground, fontSize, fontFamily, fontWeight, fontStyle, textDecoration, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textIndent, shadow, drawStyle);
    }

    @Override
    public String toString() {
        return "SpanStyle(color=" + Color2.toStringValue(foreground.color()) + ", brush=" + foreground.brush() + ", alpha=" + foreground.alpha()
                + ", fontSize=" + fontSize + ", fontWeight=" + fontWeight + ", fontStyle=" + fontStyle + ", fontFamily=" + fontFamily
                + ", fontFeatureSettings=" + fontFeatureSettings + ", letterSpacing=" + letterSpacing + ", baselineShift=" + baselineShift
                + ", textGeometricTransform=" + textGeometricTransform + ", localeList=" + localeList + ", background="
                + Color2.toStringValue(background) + ", textDecoration=" + textDecoration + ", shadow=" + shadow + ", textIndent=" + textIndent
                + ", drawStyle=" + drawStyle + ')';
    }

    /** What the platform may fake for the font (weight, style); null when not set. */
    public FontSynthesisSpec fontSynthesis;

    /** A style with every attribute, in Compose's SpanStyle order (font synthesis in place of the indent). */
    public SpanStyleValue(ForegroundStyle foreground, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle, FontSynthesisSpec fontSynthesis,
            FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift,
            GeometricTransform textGeometricTransform, LocaleListValue localeList, long background, TextDecorationValue textDecoration, Shadow shadow,
            DrawStyleValue drawStyle) {
        this(foreground, fontSize, fontFamily, fontWeight, fontStyle, textDecoration, fontFeatureSettings, letterSpacing, baselineShift,
                textGeometricTransform, localeList, background, null, shadow, drawStyle);
        this.fontSynthesis = fontSynthesis;
    }
}
