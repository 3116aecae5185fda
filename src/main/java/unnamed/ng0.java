package unnamed;

/**
 * Static helpers merged under one name; here the one-decimal float text of geometry toString.
 */
public abstract class ng0 {
    public static final String S(float value) {
        return StreamUtils.formatFloat(value);
    }

    /** awaitAll: the results of the jobs in order ({@link yt#awaitAll}). */
    public static Object j(java.util.List tasks, Continuation continuation) {
        return yt.awaitAll(tasks, continuation);
    }

    /** Sets a state cell's value. */
    public static void e(cw0 cell, Object value) {
        cell.setValue(value);
    }

    /** The camera card: the state's title and message over its three actions, 开始预览 (onStart), 暂停 (onPause) and 重新检测 (onRetry). */
    public static void renderCamera(CameraUiState state, ClickHandler onStart, ClickHandler onPause, ClickHandler onRetry, cq composer, int changed) {
        Theme theme = Theme.palette;
        rr0 card = Objects2.paddingAll(ModifierChains.background(UiUtils.clip(SizeModifiers.fillMaxWidth, DpFactory.roundedCorner(14f), 0), theme.surface, UiUtils.rectangle), 12f);
        LayoutFunctions.layout(card, ColumnLayout.columnMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.START, composer, 0), (c, ch) -> {
            GalleryComposables.line(state.title, theme.bodyText, 14, FontWeightValue.emphasized, composer);
            GalleryComposables.line(state.message, theme.secondaryText, 12, FontWeightValue.normal, composer);
            LayoutFunctions.layout(ModifierCompanion.INSTANCE, RowLayout.rowMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0), (rc, rch) -> {
                GalleryComposables.actionButton(0, composer, onStart, ModifierCompanion.INSTANCE, "开始预览", true);
                GalleryComposables.actionButton(0, composer, onPause, ModifierCompanion.INSTANCE, "暂停", false);
                GalleryComposables.actionButton(0, composer, onRetry, ModifierCompanion.INSTANCE, "重新检测", false);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);
    }
}
