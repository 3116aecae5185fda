package unnamed;

/** The camera screens' composables (connection, control and preview pages); each area adds the ones its screens call. */
public final class CameraComponents {
    private CameraComponents() {
    }

    /** A row of the camera settings' chips: the selected one on the accent, the other one named tinted; a tap selects the chip's setting. */
    public static void FocusItemRow(java.util.ArrayList items, CacheState selected, CacheState other, r50 onSelect, rr0 modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        LayoutFunctions.layout(modifier, RowLayout.rowMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0), (c, ch) -> {
            for (Object item : items) {
                CacheState setting = (CacheState) item;
                long fill = setting == selected ? theme.accent : setting == other ? Color2.withAlpha(0.2f, theme.accent) : theme.inactiveFill;
                composer.startReplaceGroup(setting.ordinal());
                LayoutFunctions.layout(Objects2.padding(Objects2.clickable(0, new CancelSignal() {
                    @Override
                    public Object call() {
                        return onSelect.invoke(setting);
                    }
                }, ModifierChains.background(UiUtils.clip(ModifierCompanion.INSTANCE, DpFactory.roundedCorner(14f), 0), fill, UiUtils.rectangle), true), 12f, 6f),
                        BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c2, ch2) -> {
                            ColorProvider2.text(setting.label, null, new CaptureOptions(setting == selected ? theme.onPrimary : theme.titleColor, TextUnits.sp(13),
                                    FontWeightValue.normal, TextUnits.sp(17), 0), 0, false, 0, 0, composer, 0, 122);
                            return Unit.INSTANCE;
                        }, composer);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
