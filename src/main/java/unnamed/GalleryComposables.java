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

    /** A media item's header: its name over its format, size and date. */
    public static void mediaItemHeader(SamplePhoto photo, cq composer, int changed) {
        Theme theme = Theme.palette;
        String detail = PhotoExportManager.extensionLabel(photo) + " \u00b7 " + PhotoExportManager.formatFileSize(photo.sizeBytes)
                + (photo.dateTime != null ? " \u00b7 " + photo.dateTime : "");
        LayoutFunctions.layout(ModifierCompanion.INSTANCE, ColumnLayout.columnMeasurePolicy(new Spacing(2f, true, null), ControlSessionChecker.START, composer, 0), (c, ch) -> {
            ColorProvider2.text(photo.name, null, new CaptureOptions(theme.bodyText, TextUnits.sp(15), FontWeightValue.emphasized, TextUnits.sp(20), 0),
                    0, false, 0, 0, composer, 0, 1018);
            ColorProvider2.text(detail, null, new CaptureOptions(theme.secondaryText, TextUnits.sp(12), FontWeightValue.normal, TextUnits.sp(16), 0),
                    0, false, 0, 0, composer, 0, 1018);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A count badge: the number on the accent, in a pill; nothing for no count. */
    public static void DrawCountBadge(Integer count, cq composer, int changed) {
        composer.startReplaceGroup(1493412957);
        if (count != null) {
            Theme theme = Theme.palette;
            rr0 pill = Objects2.padding(ModifierChains.background(UiUtils.clip(ModifierCompanion.INSTANCE, DpFactory.roundedCorner(50f), 0), theme.accent, UiUtils.rectangle), 7f, 2f);
            LayoutFunctions.layout(pill, BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
                ColorProvider2.text(String.valueOf(count), null, new CaptureOptions(theme.onPrimary, TextUnits.sp(11), FontWeightValue.emphasized, TextUnits.sp(14), 0),
                        0, false, 0, 0, composer, 0, 1018);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.endReplaceGroup();
    }

    /** The status panel: a rounded surface card as wide as the list, 48 dp high (the status holds nothing it shows). */
    public static void showStatusPanel(PanelStatus status, cq composer, int changed) {
        BoxLayout.box(ModifierChains.background(UiUtils.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth, 48f), DpFactory.roundedCorner(14f), 0),
                Theme.palette.surface, UiUtils.rectangle), composer, 0);
    }
}
