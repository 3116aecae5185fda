package unnamed;

/** The overscroll composition local: SETTINGS, by default a grey (0xFF666666) glow drawn with no padding. */
public final class OverscrollLocals {
    public static final ProvidableLocal SETTINGS = new ProvidableLocal(
            () -> new OverscrollSettings(ColorMath.fromArgb(0xFF666666L), new Padding(0f, 0f, 0f, 0f)));

    private OverscrollLocals() {
    }
}
