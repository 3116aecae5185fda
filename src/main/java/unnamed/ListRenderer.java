package unnamed;

import java.util.List;

/** The transfer list's composables: its action buttons, status line, empty placeholder and task rows. */
public final class ListRenderer {
    private ListRenderer() {
    }

    /** A small text button: the label in color on a tint of it; a tap calls onClick. */
    public static void actionButton(String label, long color, ClickHandler onClick, cq composer, int changed) {
        rr0 button = Objects2.padding(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(ModifierCompanion.INSTANCE, DpFactory.roundedCorner(10f), 0),
                ColorUtils.withAlpha(0.12f, color), UiUtils.rectangle), true), 12f, 6f);
        LayoutFunctions.layout(button, BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
            ColorProvider2.text(label, null, new CaptureOptions(color, TextUnits.sp(13), FontWeightValue.emphasized, TextUnits.sp(18), 0),
                    0, false, 0, 0, composer, 0, 1018);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The list's status line, in the secondary text colour. */
    public static void statusText(String status, cq composer, int changed) {
        ColorProvider2.text(status, null, new CaptureOptions(Theme.palette.secondaryText, TextUnits.sp(12), FontWeightValue.normal, TextUnits.sp(16), 0),
                0, false, 0, 0, composer, 0, 1018);
    }

    /** The empty list's place: a faint rounded area as wide as the list. */
    public static void emptyPlaceholder(cq composer, int changed) {
        BoxLayout.box(ModifierChains.background(UiUtils.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth, 96f), DpFactory.roundedCorner(14f), 0),
                Theme.palette.inactiveFill, UiUtils.rectangle), composer, 0);
    }

    /**
     * A task's row: its name over its detail beside its status label, and its progress under them;
     * a tap on the row calls onClick, a tap on the status label onStatus.
     */
    public static void taskRow(ExportItem task, ClickHandler onClick, ClickHandler onStatus, cq composer, int changed) {
        Theme theme = Theme.palette;
        rr0 card = Objects2.paddingAll(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(SizeModifiers.fillMaxWidth, DpFactory.roundedCorner(14f), 0),
                theme.surface, UiUtils.rectangle), onClick != null), 12f);
        LayoutFunctions.layout(card, ColumnLayout.columnMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.START, composer, 0), (c, ch) -> {
            Content row = RowLayout.rowMeasurePolicy(new Spacing(10f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
            LayoutFunctions.layout(SizeModifiers.fillMaxWidth, row, (rc, rch) -> {
                LayoutFunctions.layout(new WeightFillElement(1f, true), ColumnLayout.columnMeasurePolicy(new Spacing(2f, true, null), ControlSessionChecker.START, composer, 0), (tc, tch) -> {
                    ColorProvider2.text(task.name, null, new CaptureOptions(theme.bodyText, TextUnits.sp(14), FontWeightValue.emphasized, TextUnits.sp(20), 0),
                            0, false, 0, 0, composer, 0, 1018);
                    ColorProvider2.text(task.detail, null, new CaptureOptions(theme.secondaryText, TextUnits.sp(12), FontWeightValue.normal, TextUnits.sp(16), 0),
                            0, false, 0, 0, composer, 0, 1018);
                    return Unit.INSTANCE;
                }, composer);
                ColorProvider2.text(task.statusLabel, onStatus == null ? null : Objects2.clickable(0, onStatus, ModifierCompanion.INSTANCE, true),
                        new CaptureOptions(theme.accent, TextUnits.sp(12), FontWeightValue.emphasized, TextUnits.sp(16), 0), 0, false, 0, 0, composer, 0,
                        onStatus == null ? 1018 : 1016);
                return Unit.INSTANCE;
            }, composer);
            DrawHelpers.shaderContent(null, null, true, null, null, task.progress, composer, 0);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A transfer panel: a row for each task of tasks (the second list is not read here). */
    public static void drawTransferPanel(List tasks, List extra, cq composer, int changed) {
        LayoutFunctions.layout(SizeModifiers.fillMaxWidth, ColumnLayout.columnMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.START, composer, 0), (c, ch) -> {
            for (Object task : tasks) {
                composer.startReplaceGroup(((ExportItem) task).id.hashCode());
                taskRow((ExportItem) task, null, null, composer, 0);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
