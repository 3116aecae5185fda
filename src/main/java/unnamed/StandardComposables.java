package unnamed;

/** The text composable under the name the donation tile and footer call ({@link TextStyleComposables#styledText}). */
public final class StandardComposables {
    private StandardComposables() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void value(String text, OutputFormat modifier, long color, long fontSize, FontSpec fontWeight, long letterSpacing, Encoder textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, CaptureOptions style, Composer composer, int changed, int changed1, int defaults) {
        TextStyleComposables.styledText(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }
}
