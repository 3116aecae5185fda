package unnamed;

/** Static helpers of the UI node layer. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Makes the node's layout node draw again on the next frame. */
    public static void invalidateDraw(ModifierNode node) {
        node.invalidateDraw();
    }

    /** A bundle holding each pair's second under its first (a String key), as SharedHelpers.bundleOf puts it. */
    public static android.os.Bundle bundleOf(ValuePair[] pairs) {
        KeyValue[] keyValues = new KeyValue[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            keyValues[i] = new KeyValue((String) pairs[i].first, pairs[i].second);
        }
        return SharedHelpers.bundleOf(keyValues);
    }

    /** The viewer's status badge: the label in white on a translucent dark pill. */
    public static void statusBadge(String label, Modifier modifier, cq composer, int changed, int defaults) {
        LayoutFunctions.layout(Objects2.padding(ModifierChains.background(UiUtils.clip((defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier,
                DpFactory.roundedCorner(50f), 0), ColorUtils.withAlpha(0.34f, ColorValue.BLACK), UiUtils.rectangle), 10f, 4f),
                BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
                    ColorProvider2.text(label == null ? "" : label, null, new CaptureOptions(ColorValue.WHITE, TextUnits.sp(11), FontWeightValue.emphasized, TextUnits.sp(15), 0),
                            2, true, 1, 1, composer, 0, 2);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** A file size for people ({@link PhotoExportManager#formatFileSize}). */
    public static String formatSize(long bytes) {
        return PhotoExportManager.formatFileSize(bytes);
    }

    /**
     * A notice card: the icon and the text (with the count when there is more than one) on the
     * accent colour at the modifier's place; a tap hands the count to onDismiss.
     */
    public static void showNotice(String text, kd0 icon, int count, Function onDismiss, Modifier modifier, cq composer, int changed) {
        long accent = Theme.palette.accent;
        LayoutFunctions.layout(Objects2.padding(Objects2.clickable(0, () -> onDismiss.apply(count), ModifierChains.background(UiUtils.clip(modifier,
                DpFactory.roundedCorner(14f), 0), accent, UiUtils.rectangle), true), 14f, 10f), RowLayout.rowMeasurePolicy(new Spacing(8f, true, null),
                ControlSessionChecker.CENTER_VERTICALLY, composer, 0), (c, ch) -> {
                    ElevationSurface.icon(icon, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18f), ColorValue.WHITE, composer, 0);
                    ColorProvider2.text(count > 1 ? text + " (" + count + ")" : text, null, new CaptureOptions(ColorValue.WHITE, TextUnits.sp(13),
                            FontWeightValue.emphasized, TextUnits.sp(18), 0), 2, true, 2, 1, composer, 0, 2);
                    return Unit.INSTANCE;
                }, composer);
    }
}
