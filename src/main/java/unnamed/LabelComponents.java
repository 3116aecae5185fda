package unnamed;

/** Label and value composables. */
public final class LabelComponents {
    private LabelComponents() {
    }

    /**
     * A row of a label (secondary text) and its value 12 dp after it (body text, in the accent
     * colour and semi-bold when highlighted).
     */
    public static void LabeledValue(String label, String value, Modifier modifier, boolean highlighted, cq composer, int changed) {
        Theme theme = Theme.palette;
        Content row = RowLayout.rowMeasurePolicy(new Spacing(12f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
        LayoutFunctions.layout(modifier, row, (c, ch) -> {
            ColorProvider2.text(label, null, new CaptureOptions(theme.secondaryText, TextUnits.sp(13), FontWeightValue.normal, TextUnits.sp(18), 0),
                    0, false, 0, 0, composer, 0, 1018);
            ColorProvider2.text(value, null, new CaptureOptions(highlighted ? theme.accent : theme.bodyText, TextUnits.sp(13),
                    highlighted ? FontWeightValue.emphasized : FontWeightValue.normal, TextUnits.sp(18), 0), 0, false, 0, 0, composer, 0, 1018);
            return Unit.INSTANCE;
        }, composer);
    }
}
