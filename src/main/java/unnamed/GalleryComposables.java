package unnamed;

/** Shared values of the gallery's composables. */
public final class GalleryComposables {
    /** The default spec; read when a drag position is stored. */
    public static final MeasureSpecValue DEFAULT_SPEC = new MeasureSpecValue();

    private GalleryComposables() {
    }

    /** The chip shape's path, read by the update check's steps before they run; it holds no nodes. */
    public static final TaggedHolder ChipShape = new TaggedHolder(0);

    /** A thumbnail's placeholder while it loads: its slot filled in the inactive colour. */
    public static void showPlaceholder(cq composer, int changed) {
        LayoutFunctions.layout(ModifierChains.background(SizeModifiers.fillMaxSize, Theme.palette.inactiveFill, UiUtils.rectangle), LayoutFunctions.LEAF_POLICY, null, composer);
    }

    /** The retry button's label. */
    public static void showRetry(cq composer, int changed) {
        ColorProvider2.text("重试", null, new CaptureOptions(Theme.palette.onPrimary, TextUnits.sp(14), FontWeightValue.emphasized, TextUnits.sp(18), 0), 0, false, 0, 0,
                composer, 0, 122);
    }

    /** The note under the last photo of the list. */
    public static void showBottomHint(cq composer, int changed) {
        ColorProvider2.text("没有更多了", null, new CaptureOptions(Theme.palette.secondaryText, TextUnits.sp(12), FontWeightValue.normal, TextUnits.sp(16), 0), 0, false, 0, 0,
                composer, 0, 122);
    }

    /**
     * A setting's dialog content: the label, its options with the selected one marked (a tap hands
     * the option's index to onChange while enabled), the range min..max (the start..end part
     * highlighted) when showValue, the progress as a percentage, and the buttons: onClick
     * ("重置"), onConfirm ("确定") and onDismiss ("取消").
     */
    public static void contentSettings(String label, int selection, boolean enabled, java.util.List options, Integer start, Integer end, Integer minimum,
            Integer maximum, boolean showValue, PointJ point, boolean highlighted, float progress, Function onChange, ClickHandler onClick,
            ClickHandler onConfirm, ClickHandler onDismiss, cq composer, int changed) {
        Theme theme = Theme.palette;
        ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(new Spacing(6f, true, null), ControlSessionChecker.START, composer, 0);
        LayoutFunctions.layout(Objects2.paddingAll(SizeModifiers.fillMaxWidth, 12f), column, (c, ch) -> {
            ColorProvider2.text(label, null, new CaptureOptions(highlighted ? theme.accent : theme.bodyText, TextUnits.sp(15), FontWeightValue.emphasized,
                    TextUnits.sp(20), 0), 0, false, 1, 0, composer, 0, 1018);
            for (int i = 0; i < options.size(); i++) {
                int index = i;
                composer.startReplaceGroup(i);
                DrawHelpers.render(String.valueOf(options.get(i)), enabled && i != selection, new CancelSignal() {
                    @Override
                    public Object call() {
                        return onChange.apply(index);
                    }
                }, null, composer, 0, 8);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(showValue ? 1 : 0);
            if (showValue) {
                ColorProvider2.text(minimum + " .. " + maximum + " (" + start + " - " + end + ") " + Math.round(progress * 100) + "%", null,
                        new CaptureOptions(theme.secondaryText, TextUnits.sp(12), FontWeightValue.normal, TextUnits.sp(16), 0), 0, false, 1, 0, composer, 0, 1018);
            }
            composer.endReplaceGroup();
            for (Object[] button : new Object[][]{{"\u91cd\u7f6e", onClick}, {"\u786e\u5b9a", onConfirm}, {"\u53d6\u6d88", onDismiss}}) {
                ClickHandler action = (ClickHandler) button[1];
                DrawHelpers.render((String) button[0], true, new CancelSignal() {
                    @Override
                    public Object call() {
                        return action.call();
                    }
                }, null, composer, 0, 8);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
