package unnamed;

/** The values a text style's unset span attributes resolve to: black text of 14 sp, no letter spacing, no background. */
public final class TextDefaults {
    public static final ForegroundStyle foregroundDefault = new ColorStyle(Color2.BLACK);
    public static final long fontSizeDefault = TextUnits.sp(14);
    public static final long letterSpacingDefault = TextUnits.sp(0);
    public static final long backgroundDefault = 0L;

    private TextDefaults() {
    }
}
