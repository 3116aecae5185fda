package unnamed;

/**
 * The text composable with the style given as its parts (Compose's Text(text, modifier, color,
 * fontSize, fontWeight, letterSpacing, ..., lineHeight, overflow, softWrap, maxLines, minLines)),
 * as the gallery cards call it. A zero value is the caller leaving that part out: then the
 * defaults hold (clip, wrap, no line limit, one line at least).
 */
public class TextPrimitive {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontSpec fontWeight, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, cq composer, int changed, int changed1, int defaults) {
        FontWeightValue weight = fontWeight == null || fontWeight instanceof FontWeightValue ? (FontWeightValue) fontWeight : new FontWeightValue(fontWeight.weight);
        ColorProvider2.text(text, modifier, new CaptureOptions(color, fontSize, weight, lineHeight, 0), overflow == 0 ? 1 : overflow, true,
                maxLines <= 0 ? Integer.MAX_VALUE : maxLines, Math.max(1, minLines), composer, 0, modifier == null ? 2 : 0);
    }

    /** {@link #text} under the name the gallery panel calls. */
    public static void drawText(String text, Modifier modifier, long color, long fontSize, FontSpec fontWeight, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, cq composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed,
                changed1, defaults);
    }
}
