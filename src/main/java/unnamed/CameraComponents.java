package unnamed;

/** The camera screens' composables (connection, control and preview pages); each area adds the ones its screens call. */
public final class CameraComponents {
    private CameraComponents() {
    }

    /**
     * The preview page's heading: the title, the source label in an accent capsule, the note when
     * one is given, and three loading dots (lit by the timestamp) while detecting; the source's
     * description under them.
     */
    public static void previewHeader(String title, String sourceLabel, String note, String description, boolean detecting, long timestamp, cq composer, int changed) {
        Theme theme = Theme.palette;
        ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(new Spacing(4f, false, null), ControlSessionChecker.START, composer, 0);
        LayoutFunctions.layout(SizeModifiers.fillMaxWidth, column, (c, ch) -> {
            Content row = RowLayout.rowMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
            LayoutFunctions.layout(ModifierCompanion.INSTANCE, row, (rc, rch) -> {
                ColorProvider2.text(title, null, new CaptureOptions(theme.titleColor, TextUnits.sp(18), FontWeightValue.emphasized, TextUnits.sp(24), 0),
                        0, false, 0, 0, composer, 0, 1018);
                DrawHelpers.showAutoStatusCapsule(sourceLabel, theme.accent, true, composer, 0);
                composer.startReplaceGroup(note != null ? 1 : 0);
                if (note != null) {
                    ColorProvider2.text(note, null, new CaptureOptions(theme.secondaryText, TextUnits.sp(12), FontWeightValue.normal, TextUnits.sp(16), 0),
                            0, false, 0, 0, composer, 0, 1018);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(detecting ? 1 : 0);
                if (detecting) {
                    DrawHelpers.ShowLoadingDots(timestamp, composer, 0);
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }, composer);
            ColorProvider2.text(description, null, new CaptureOptions(theme.secondaryText, TextUnits.sp(13), FontWeightValue.normal, TextUnits.sp(18), 0),
                    0, false, 0, 0, composer, 0, 1018);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The prompt over a preview that is not showing: the icon, the title and message in light text,
     * and a button with the action label that calls onAction.
     */
    public static void permissionPrompt(String title, String message, ColorPalette icon, String actionLabel, ClickHandler onAction, Modifier modifier,
            cq composer, int changed) {
        ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(new Spacing(8f, false, null), ControlSessionChecker.CENTER_HORIZONTALLY, composer, 0);
        LayoutFunctions.layout(Objects2.paddingAll(modifier, 24f), column, (c, ch) -> {
            ElevationSurface.icon(icon, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 40f), ColorMath.fromArgb(0xCCFFFFFFL), composer, 0);
            ColorProvider2.text(title, null, new CaptureOptions(ColorMath.fromArgb(0xFFFFFFFFL), TextUnits.sp(16), FontWeightValue.emphasized, TextUnits.sp(22), 0),
                    0, false, 0, 0, composer, 0, 1018);
            ColorProvider2.text(message, null, new CaptureOptions(ColorMath.fromArgb(0xB3FFFFFFL), TextUnits.sp(13), FontWeightValue.normal, TextUnits.sp(18), 0),
                    0, false, 0, 0, composer, 0, 1018);
            actionButton(0, composer, onAction, icon, ModifierCompanion.INSTANCE, actionLabel, true);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The bar over a preview: the input's title, its status text taking the room left, and the
     * time (HH:mm:ss) of the timestamp, in light text on a dark veil.
     */
    public static void inputStatusBar(String title, String status, long timestamp, Modifier modifier, cq composer, int changed) {
        Content row = RowLayout.rowMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
        rr0 bar = Objects2.padding(ModifierChains.background(modifier, ColorMath.fromArgb(0x99000000L), UiUtils.rectangle), 12f, 8f);
        String time = new java.text.SimpleDateFormat("HH:mm:ss", java.util.Locale.getDefault()).format(new java.util.Date(timestamp));
        LayoutFunctions.layout(bar, row, (c, ch) -> {
            ColorProvider2.text(title, null, new CaptureOptions(ColorMath.fromArgb(0xFFFFFFFFL), TextUnits.sp(12), FontWeightValue.emphasized, TextUnits.sp(16), 0),
                    0, false, 0, 0, composer, 0, 1018);
            ColorProvider2.text(status, new WeightFillElement(1f, true), new CaptureOptions(ColorMath.fromArgb(0xCCFFFFFFL), TextUnits.sp(12), FontWeightValue.normal,
                    TextUnits.sp(16), 0), 0, false, 1, 0, composer, 0, 88);
            ColorProvider2.text(time, null, new CaptureOptions(ColorMath.fromArgb(0x99FFFFFFL), TextUnits.sp(12), FontWeightValue.normal, TextUnits.sp(16), 0),
                    0, false, 0, 0, composer, 0, 1018);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A row of the preview's detail: the label and value, then the status text in an accent capsule at the end. */
    public static void infoRow(String label, String value, String status, cq composer, int changed) {
        Theme theme = Theme.palette;
        Content row = RowLayout.rowMeasurePolicy(new Spacing(12f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
        LayoutFunctions.layout(SizeModifiers.fillMaxWidth, row, (c, ch) -> {
            LabelComponents.LabeledValue(label, value, new WeightFillElement(1f, true), false, composer, 0);
            DrawHelpers.showAutoStatusCapsule(status, theme.accent, true, composer, 0);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * A button with an icon and a label, centred in a rounded box tinted with the accent (the
     * inactive fill when disabled); a tap calls onClick while enabled.
     */
    public static void actionButton(int changed, cq composer, ClickHandler onClick, ColorPalette icon, Modifier modifier, String label, boolean enabled) {
        Theme theme = Theme.palette;
        long content = enabled ? theme.accent : theme.secondaryText;
        rr0 button = Objects2.padding(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(modifier, DpFactory.roundedCorner(12f), 0),
                enabled ? ColorUtils.withAlpha(0.14f, theme.accent) : theme.inactiveFill, UiUtils.rectangle), enabled), 12f, 10f);
        LayoutFunctions.layout(button, BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
            Content row = RowLayout.rowMeasurePolicy(new Spacing(6f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
            LayoutFunctions.layout(ModifierCompanion.INSTANCE, row, (rc, rch) -> {
                ElevationSurface.icon(icon, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18f), content, composer, 0);
                ColorProvider2.text(label, null, new CaptureOptions(content, TextUnits.sp(14), FontWeightValue.emphasized, TextUnits.sp(20), 0),
                        0, false, 0, 0, composer, 0, 1018);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /** What a preview shows while it has no picture: the modifier's box with a faint video icon in its centre. */
    public static void previewPlaceholder(Modifier modifier, cq composer, int changed) {
        LayoutFunctions.layout(modifier, BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
            ElevationSurface.icon(NetworkHelper.videoIcon(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 36f), ColorMath.fromArgb(0x4DFFFFFFL), composer, 0);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A preview source's chip: its label, on the accent when selected; a tap calls onClick. */
    public static void renderPreview(PreviewSource source, boolean selected, String label, ClickHandler onClick, Modifier modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        rr0 chip = Objects2.padding(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(modifier, DpFactory.roundedCorner(50f), 0),
                selected ? theme.accent : theme.inactiveFill, UiUtils.rectangle), true), 16f, 8f);
        LayoutFunctions.layout(chip, BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
            ColorProvider2.text(label, null, new CaptureOptions(selected ? theme.onPrimary : theme.bodyText, TextUnits.sp(14), FontWeightValue.emphasized,
                    TextUnits.sp(20), 0), 0, false, 0, 0, composer, 0, 1018);
            return Unit.INSTANCE;
        }, composer);
    }
}
