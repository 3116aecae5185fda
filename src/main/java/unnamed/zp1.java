package unnamed;

/** The text composable under its short name, with TextStyleComposables.styledText's parameters. */
public final class zp1 {
    private zp1() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, style): a null modifier is none, maxLines 0 no limit,
     * letterSpacing 0 and a null textAlign the defaults; the text wraps and clips.
     */
    public static void b(String text, rr0 modifier, long color, long fontSize, x40 fontWeight, long letterSpacing, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, CaptureOptions style, cq composer, int changed, int changed1, int defaults) {
        CaptureOptions options = CaptureOptions.copyOf(CaptureOptions.DEFAULT, color, fontSize, fontWeight != null ? fontWeight : FontWeightValue.normal, letterSpacing,
                textAlign != null ? ((Encoder) textAlign).value : 0, lineHeight, 0);
        ColorProvider2.text(text, modifier, style != null ? style : options, 1, true, maxLines > 0 ? maxLines : Integer.MAX_VALUE, 1, composer, 0,
                modifier == null ? 2 : 0);
    }
}
