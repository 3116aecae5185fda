package unnamed;

import android.graphics.Bitmap;

/**
 * The export card's preview (its box content): the photo's picture across the card, two thirds of
 * width high (its preview once fetched, its thumbnail until then, else the placeholder), with a "关闭" chip at its top end that calls
 * onConfirm.
 */
public final class ExportPreviewContent implements Function3 {
    public final float width;
    public final SamplePhoto photo;
    public final ExportAction onAction;
    public final ClickHandler onConfirm;

    public ExportPreviewContent(float width, SamplePhoto photo, ExportAction onAction, ClickHandler onConfirm) {
        this.width = width;
        this.photo = photo;
        this.onAction = onAction;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        cq composer = (cq) composerArg;
        Theme theme = Theme.palette;
        Bitmap bitmap = GalleryComposables.rememberPreview(photo, composer);
        rr0 area = SizeModifiers.height(SizeModifiers.fillMaxWidth, width * 2f / 3f);
        LayoutFunctions.layout(bitmap != null ? ModifierChains.backgroundBrush(area, GalleryComposables.cropped(bitmap)) : ModifierChains.background(area, theme.inactiveFill,
                UiUtils.rectangle), BoxPolicies.measurePolicy(new BoxAlignment(1f, -1f)), (c, ch) -> {
                    LayoutFunctions.layout(Objects2.padding(Objects2.clickable(0, onConfirm, ModifierChains.background(UiUtils.clip(Objects2.paddingAll(ModifierCompanion.INSTANCE, 10f),
                            DpFactory.roundedCorner(12f), 0), ColorUtils.withAlpha(0.6f, theme.surface), UiUtils.rectangle), true), 12f, 6f),
                            BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c2, ch2) -> {
                                GalleryComposables.line("关闭", theme.bodyText, 12, FontWeightValue.emphasized, composer);
                                return Unit.INSTANCE;
                            }, composer);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }
}
