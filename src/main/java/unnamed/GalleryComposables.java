package unnamed;

/** Shared values of the gallery's composables. */
public final class GalleryComposables {
    /** The default spec; read when a drag position is stored. */
    public static final MeasureSpecValue DEFAULT_SPEC = new MeasureSpecValue();

    private GalleryComposables() {
    }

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
}
