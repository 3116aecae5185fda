package unnamed;

/** A composable text body (kind 3: the camera panel's device name, one bold white line). */
public final class TextContent implements Function3 {
    public final int kind;
    public final String text;

    public TextContent(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ColorProvider2.text(text, null, new CaptureOptions(ColorMath.fromArgb(0xFFFFFFFFL), TextUnits.sp(14), FontWeightValue.emphasized, TextUnits.sp(18), 0), 0, false, 1, 0,
                (cq) composer, 0, 1018);
        return Unit.INSTANCE;
    }
}
