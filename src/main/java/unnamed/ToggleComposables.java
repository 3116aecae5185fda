package unnamed;

/** Toggle composables. */
public final class ToggleComposables {
    private ToggleComposables() {
    }

    /**
     * A toggle row: the label beside a switch showing checked (accent track and knob on the right
     * when on); a tap on the row calls onToggle.
     */
    public static void toggleItem(int changed, cq composer, ClickHandler onToggle, Modifier modifier, String label, boolean checked) {
        Theme theme = Theme.palette;
        Content row = RowLayout.rowMeasurePolicy(new Spacing(12f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
        LayoutFunctions.layout(Objects2.padding(Objects2.clickable(0, onToggle, modifier, true), 4f, 8f), row, (c, ch) -> {
            ColorProvider2.text(label, new WeightFillElement(1f, true), new CaptureOptions(theme.bodyText, TextUnits.sp(14), FontWeightValue.normal,
                    TextUnits.sp(20), 0), 0, false, 0, 0, composer, 0, 1016);
            rr0 track = Objects2.padding(ModifierChains.background(UiUtils.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 44f, 26f), DpFactory.roundedCorner(13f), 0),
                    checked ? theme.accent : theme.inactiveFill, UiUtils.rectangle), 3f, 3f);
            LayoutFunctions.layout(track, BoxPolicies.measurePolicy(checked ? new BoxAlignment(1f, 0f) : new BoxAlignment(-1f, 0f)), (tc, tch) -> {
                BoxLayout.box(ModifierChains.background(UiUtils.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 20f), DpFactory.roundedCorner(10f), 0),
                        theme.onPrimary, UiUtils.rectangle), composer, 0);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);
    }
}
