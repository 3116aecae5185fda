package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Shader;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlow;

/** Shared values of the gallery's composables. */
public final class GalleryComposables {
    /** The default spec; read when a drag position is stored. */
    public static final MeasureSpecValue DEFAULT_SPEC = new MeasureSpecValue();

    private GalleryComposables() {
    }

    /** The chip shape's path, read by the update check's steps before they run; it holds no nodes. */
    public static final VectorPathBuilder ChipShape = new VectorPathBuilder(0);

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

    /** The gallery panel's refresh button: "刷新" calls onRefresh. */
    public static void refreshButton(CancelSignal onRefresh, cq composer, int changed) {
        ListRenderer.actionButton("刷新", Theme.palette.accent, onRefresh, composer, 0);
    }

    /** The gallery panel's transfer button: "传输", with the queue's progress while it runs; a tap calls onOpen. */
    public static void drawTransferButton(float progress, boolean active, CancelSignal onOpen, cq composer, int changed) {
        ListRenderer.actionButton(active ? "传输 " + Math.round(progress * 100) + "%" : "传输", Theme.palette.accent, onOpen, composer, 0);
    }

    /**
     * The gallery's stats: the camera's name (or that none is connected) over the counts, the
     * photo, video and RAW counts once the list is complete, else how many are loaded of the total.
     */
    public static void mediaStatsCard(String cameraName, List files, Integer photos, Integer videos, Integer raws, Integer total, boolean connected, boolean loading,
            cq composer, int changed) {
        Theme theme = Theme.palette;
        String counts = photos != null && videos != null && raws != null ? "照片 " + photos + " · 视频 " + videos + " · RAW " + raws
                : "已加载 " + files.size() + (total != null ? " / " + total : "") + " 个文件";
        LayoutFunctions.layout(SizeModifiers.fillMaxWidth, RowLayout.rowMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0),
                (c, ch) -> {
                    LayoutFunctions.layout(new WeightFillElement(1f, true), ColumnLayout.columnMeasurePolicy(new Spacing(2f, true, null), ControlSessionChecker.START, composer, 0),
                            (c2, ch2) -> {
                                line(connected ? cameraName : "未连接相机", theme.bodyText, 14, FontWeightValue.emphasized, composer);
                                line(counts, theme.secondaryText, 12, FontWeightValue.normal, composer);
                                return Unit.INSTANCE;
                            }, composer);
                    composer.startReplaceGroup(loading ? 1 : 0);
                    if (loading) {
                        line("读取中…", theme.accent, 12, FontWeightValue.normal, composer);
                    }
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }, composer);
    }

    /** The type filters, in the order of the toolbar's mode: all, photos, videos. */
    static final String[] FILTERS = {"全部", "照片", "视频"};

    /**
     * The gallery toolbar: the type filters (mode is the chosen one's index; a tap hands its index
     * to onMode) and the selection button ("选择", or "完成" while selecting), which calls onSelect.
     */
    public static void DrawGalleryToolbar(String title, int mode, boolean selecting, Function onMode, CancelSignal onSelect, cq composer, int changed) {
        Theme theme = Theme.palette;
        LayoutFunctions.layout(SizeModifiers.fillMaxWidth, RowLayout.rowMeasurePolicy(new Spacing(6f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0),
                (c, ch) -> {
                    for (int i = 0; i < FILTERS.length; i++) {
                        int index = i;
                        ListRenderer.actionButton(FILTERS[i], i == mode ? theme.accent : theme.secondaryText, () -> onMode.apply(index), composer, 0);
                    }
                    BoxLayout.box(new WeightFillElement(1f, true), composer, 0);
                    ListRenderer.actionButton(selecting ? "完成" : "选择", theme.accent, onSelect, composer, 0);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** A short label of color, size sp and weight. */
    static void line(String text, long color, int size, FontWeightValue weight, cq composer) {
        ColorProvider2.text(text, null, new CaptureOptions(color, TextUnits.sp(size), weight, TextUnits.sp(size + 4), 0), 2, true, 1, 1, composer, 0, 2);
    }

    /** A video's format badge: the format in white on a dark rounded tag. */
    public static void videoFormatBadge(String format, OutputFormat modifier, cq composer, int changed, int defaults) {
        LayoutFunctions.layout(Objects2.padding(ModifierChains.background(UiUtils.clip((defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier,
                DpFactory.roundedCorner(6f), 0), ColorUtils.withAlpha(0.6f, ColorMath.fromArgb(0xFF000000L)), UiUtils.rectangle), 5f, 1f),
                BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
                    line(format, ColorMath.fromArgb(0xFFFFFFFFL), 10, FontWeightValue.emphasized, composer);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** How many photos one row of the gallery holds. */
    static final int ROW_SIZE = 3;

    /**
     * One row of the gallery: a square-ish cell per photo (its thumbnail, or the placeholder while
     * it has none; a video's format badge; a mark on a selected one) with, when showLegend, its
     * name under it. A tap toggles the photo's name through onToggle while selecting, else hands
     * the photo to onPreview.
     */
    public static void renderItem(List row, Set selected, boolean showLegend, boolean selecting, Function onPreview, Function onToggle, cq composer, int changed) {
        Theme theme = Theme.palette;
        LayoutFunctions.layout(Objects2.padding(SizeModifiers.fillMaxWidth, 12f, 4f), RowLayout.rowMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.CENTER_VERTICALLY,
                composer, 0), (c, ch) -> {
                    for (int i = 0; i < ROW_SIZE; i++) {
                        SamplePhoto photo = i < row.size() ? (SamplePhoto) row.get(i) : null;
                        composer.startReplaceGroup(photo == null ? i : photo.name.hashCode());
                        if (photo == null) {
                            BoxLayout.box(new WeightFillElement(1f, true), composer, 0);
                        } else {
                            boolean isSelected = selected.contains(photo.name);
                            ClickHandler tap = selecting ? () -> onToggle.apply(photo.name) : () -> onPreview.apply(photo);
                            LayoutFunctions.layout(Objects2.clickable(0, tap, new WeightFillElement(1f, true), true), ColumnLayout.columnMeasurePolicy(new Spacing(4f, true, null),
                                    ControlSessionChecker.START, composer, 0), (c2, ch2) -> {
                                        thumbnail(photo, isSelected, composer);
                                        composer.startReplaceGroup(showLegend ? 1 : 0);
                                        if (showLegend) {
                                            line(photo.name, isSelected ? theme.accent : theme.secondaryText, 11, FontWeightValue.normal, composer);
                                        }
                                        composer.endReplaceGroup();
                                        return Unit.INSTANCE;
                                    }, composer);
                        }
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }, composer);
    }

    /** A photo's cell: its thumbnail cropped to the cell (the placeholder until it has one), a video's badge, and the selection mark. */
    static void thumbnail(SamplePhoto photo, boolean selected, cq composer) {
        Theme theme = Theme.palette;
        Bitmap bitmap = rememberBitmap(photo.thumbnailPath, composer);
        rr0 cell = UiUtils.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth, 96f), DpFactory.roundedCorner(10f), 0);
        LayoutFunctions.layout(bitmap != null ? ModifierChains.backgroundBrush(cell, cropped(bitmap)) : cell, BoxPolicies.measurePolicy(new BoxAlignment(1f, -1f)),
                (c, ch) -> {
                    composer.startReplaceGroup(bitmap == null ? 0 : 1);
                    if (bitmap == null) {
                        showPlaceholder(composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(selected ? 1 : 0);
                    if (selected) {
                        LayoutFunctions.layout(Objects2.paddingAll(ModifierChains.background(UiUtils.clip(Objects2.paddingAll(ModifierCompanion.INSTANCE, 4f), DpFactory.circle, 0),
                                theme.accent, UiUtils.rectangle), 4f), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c2, ch2) -> {
                                    line("✓", theme.onPrimary, 11, FontWeightValue.emphasized, composer);
                                    return Unit.INSTANCE;
                                }, composer);
                    }
                    composer.endReplaceGroup();
                    boolean video = PhotoExportManager.INSTANCE.toFileInfo(photo).isVideo();
                    composer.startReplaceGroup(video ? 1 : 0);
                    if (video) {
                        videoFormatBadge(PhotoExportManager.extensionLabel(photo), Objects2.paddingAll(ModifierCompanion.INSTANCE, 4f), composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }, composer);
    }

    /** The picture of the file at path, decoded once while the path stays the same; null when there is none. */
    static Bitmap rememberBitmap(String path, cq composer) {
        boolean changed = composer.changed(path);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            remembered = path == null ? null : BitmapFactory.decodeFile(path);
            composer.updateRememberedValue(remembered);
        }
        return (Bitmap) remembered;
    }

    /** The picture of photo: its preview once PreviewFetcher has it (fetched while the caller's group stays), its thumbnail until then; null when it has neither. */
    static Bitmap rememberPreview(SamplePhoto photo, cq composer) {
        Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        MutableState preview = cell(null, composer);
        Effects.launch(photo.name, suspending((scope, continuation) -> GallerySyncKt.fetchPreview(context, photo, preview, (kotlin.coroutines.Continuation) continuation)),
                (Composer) composer);
        return rememberBitmap(preview.getValue() != null ? (String) preview.getValue() : photo.thumbnailPath, composer);
    }

    /** A brush painting bitmap over the whole area, scaled to cover it and centred (the overflow cut off). */
    static Brush cropped(Bitmap bitmap) {
        return (alpha, size, paint) -> {
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            float scale = Math.max(width / bitmap.getWidth(), height / bitmap.getHeight());
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
        };
    }

    /**
     * The Gallery tab: the connected camera's photos and videos as the library sync loads them
     * (cameraLibrarySync when the camera, a refresh request or the media version changes, then
     * CameraFileLoader a page at a time as the list's end shows), rows of their thumbnails, the
     * panel (stats, refresh, filters, selection, transfers), the live refresh with its new-file
     * notice, the export of the selected photos through the export queue, and the viewer of a
     * tapped photo.
     */
    public static void CameraGalleryPage(cq composer, int changed) {
        composer.startReplaceGroup(-1309185512);
        Composer c = (Composer) composer;
        Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        CacheRequest camera = (CacheRequest) ComposeNodeUpdater.rememberFlow(ConnectionRegistry.connectionState, composer).getValue();
        boolean exporting = (Boolean) ComposeNodeUpdater.rememberFlow(ConnectionRegistry.busy, composer).getValue();
        String sourceKey = camera == null ? "" : camera.host + ":" + camera.port + ":" + camera.protocol + ":" + camera.name;
        MutableState status = cell(GalleryLoadingState.INSTANCE, composer);
        MutableCounter refreshes = counter(0, composer);
        MutableCounter handledRefreshes = counter(0, composer);
        MutableCounter handledMediaVersion = counter((Integer) ClampUtils.mediaVersion.getValue(), composer);
        MutableState loadedSource = cell(null, composer);
        MutableState files = cell(EmptyList.INSTANCE, composer);
        MutableState photoCount = cell(null, composer);
        MutableState videoCount = cell(null, composer);
        MutableState rawCount = cell(null, composer);
        MutableState loadedCount = cell(null, composer);
        MutableState hasMore = cell(false, composer);
        MutableState total = cell(null, composer);
        MutableState selection = cell(Collections.emptySet(), composer);
        MutableState syncing = cell(false, composer);
        MutableState syncNotice = cell(null, composer);
        MutableCounter newFiles = counter(0, composer);
        MutableState newFileNotice = cell(null, composer);
        MutableState scrollRequest = cell(null, composer);
        MutableCounter forcedSyncs = counter(0, composer);
        MutableCounter filter = counter(0, composer);
        MutableState selecting = cell(false, composer);
        MutableState preview = cell(null, composer);
        MutableState previewList = cell(EmptyList.INSTANCE, composer);
        MutableState thumbnailQueue = cell(EmptyList.INSTANCE, composer);
        MutableState thumbnails = cell(Collections.emptyMap(), composer);
        MutableState thumbnailProgress = cell(null, composer);
        MutableState transfersOpen = cell(false, composer);
        MutableState live = cell(new Selection2(), composer);
        MutableCounter loadMore = counter(0, composer);
        MutableState loadingMore = cell(false, composer);
        ListScrollState listState = (ListScrollState) remember(ListScrollState::new, composer);
        boolean cameraChanged = composer.changed(camera);
        Object connected = composer.rememberedValue();
        if (cameraChanged || connected == ComposerConstants.EMPTY) {
            connected = new MutableState(camera, null);
            composer.updateRememberedValue(connected);
        }
        MutableState cameraCell = (MutableState) connected;
        List tasks = (List) rememberStateFlow(PhotoExportManager.queueState, composer).getValue();

        Effects.launch(Arrays.asList(sourceKey, refreshes.getIntValue(), ClampUtils.mediaVersion.getValue(), exporting), suspending(CameraLibrarySyncKt.cameraLibrarySync(camera == null,
                exporting, sourceKey, context, raw(status), refreshes, handledRefreshes, raw(ClampUtils.mediaVersion), handledMediaVersion, raw(loadedSource), raw(files),
                raw(photoCount), raw(videoCount), raw(rawCount), raw(loadedCount), raw(hasMore), raw(total), raw(selection), raw(syncing), raw(syncNotice), newFiles,
                raw(newFileNotice), raw(scrollRequest), forcedSyncs)), c);
        Effects.launch(Arrays.asList(loadMore.getIntValue(), hasMore.getValue()), suspending((scope, continuation) -> new CameraFileLoader((Boolean) syncing.getValue(),
                camera == null, loadMore, raw(hasMore), raw(loadingMore), context, raw(files), raw(loadedCount), raw(total), raw(thumbnailQueue), raw(thumbnails),
                raw(thumbnailProgress), raw(status)).execute((kotlin.coroutines.Continuation) continuation)), c);
        Effects.launch(files.getValue(), (scope, completion) -> {
            GallerySyncKt.loadThumbnails(thumbnailQueue, thumbnails, thumbnailProgress, (List) files.getValue(), !(Boolean) hasMore.getValue());
            return Unit.INSTANCE;
        }, c);
        Effects.launch(thumbnailQueue.getValue(), suspending((scope, continuation) -> GallerySyncKt.fetchThumbnails(context, (List) thumbnailQueue.getValue(), thumbnails,
                thumbnailProgress, (kotlin.coroutines.Continuation) continuation)), c);
        Effects.launch(sourceKey, camera == null ? (scope, completion) -> Unit.INSTANCE
                : new LiveRefreshLoop(syncing, sourceKey, context, live, cameraCell, total, files, null), c);
        Effects.launch(scrollRequest.getValue(), (scope, completion) -> {
            ScrollRequest request = (ScrollRequest) scrollRequest.getValue();
            if (request != null) {
                listState.scrollToItem(request.index != null ? request.index : 0, 0);
            }
            return Unit.INSTANCE;
        }, c);

        Map shown = (Map) thumbnails.getValue();
        List visible = new ArrayList();
        for (Object each : (List) files.getValue()) {
            SamplePhoto photo = (SamplePhoto) each;
            boolean video = PhotoExportManager.INSTANCE.toFileInfo(photo).isVideo();
            if (filter.getIntValue() == 0 || (filter.getIntValue() == 2) == video) {
                visible.add(shown.containsKey(photo.name) ? SamplePhoto.withThumbnailPath(photo, (String) shown.get(photo.name)) : photo);
            }
        }
        List rows = new ArrayList();
        for (int i = 0; i < visible.size(); i += ROW_SIZE) {
            rows.add(visible.subList(i, Math.min(visible.size(), i + ROW_SIZE)));
        }
        Object state = status.getValue();
        String message = camera == null ? "请先在「连接」页连接相机" : state instanceof LoadedState ? ((LoadedState) state).message
                : state instanceof FailedState ? ((FailedState) state).message : "正在读取相机图库…";
        float progress = 0f;
        boolean transferring = false;
        for (Object task : tasks) {
            progress += ((ExportItem) task).progress / tasks.size();
            transferring |= ((ExportItem) task).status == TaskStatus.Running;
        }
        float transferProgress = progress;
        boolean transferActive = transferring;
        Theme theme = Theme.palette;

        LayoutFunctions.layout(SizeModifiers.fillMaxSize, BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (c1, ch1) -> {
            LayoutFunctions.layout(SizeModifiers.fillMaxSize, ColumnLayout.columnMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.START, composer, 0),
                    (c2, ch2) -> {
                        LayoutFunctions.layout(Objects2.padding(SizeModifiers.fillMaxWidth, 12f, 8f), BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (c3, ch3) -> {
                            new CameraGalleryPanel(camera == null ? "未连接相机" : camera.name, (List) files.getValue(), (Integer) photoCount.getValue(),
                                    (Integer) videoCount.getValue(), (Integer) rawCount.getValue(), (Integer) total.getValue(), camera != null, (GalleryLoadState) state,
                                    filter.getIntValue(), (Boolean) selecting.getValue(), mode -> {
                                        filter.setIntValue((Integer) mode);
                                        return Unit.INSTANCE;
                                    }, action(() -> {
                                        selecting.setValue(!(Boolean) selecting.getValue());
                                        selection.setValue(Collections.emptySet());
                                    }), action(() -> refreshes.setIntValue(refreshes.getIntValue() + 1)), transferProgress, transferActive,
                                    action(() -> transfersOpen.setValue(!(Boolean) transfersOpen.getValue())), message).invoke(composer, 0);
                            return Unit.INSTANCE;
                        }, composer);
                        String notice = (String) newFileNotice.getValue();
                        composer.startReplaceGroup(notice != null ? 1 : 0);
                        if (notice != null) {
                            LayoutFunctions.layout(Objects2.padding(Objects2.clickable(0, () -> {
                                newFileNotice.setValue(null);
                                return Unit.INSTANCE;
                            }, ModifierChains.background(UiUtils.clip(Objects2.padding(SizeModifiers.fillMaxWidth, 12f, 0f), DpFactory.roundedCorner(12f), 0),
                                    ColorUtils.withAlpha(0.16f, theme.accent), UiUtils.rectangle), true), 14f, 10f), BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START),
                                    (c3, ch3) -> {
                                        line(notice, theme.accent, 13, FontWeightValue.emphasized, composer);
                                        return Unit.INSTANCE;
                                    }, composer);
                        }
                        composer.endReplaceGroup();
                        boolean listed = camera != null && !rows.isEmpty();
                        composer.startReplaceGroup(listed ? 1 : 0);
                        if (listed) {
                            Function4 row = new ListItemContent(rows, true, context, visible, selection, selecting, preview, previewList);
                            Function4 footer = (scope, index, itemComposer, itemChanged) -> {
                                cq item = (cq) itemComposer;
                                boolean more = (Boolean) hasMore.getValue();
                                LayoutFunctions.layout(Objects2.padding(SizeModifiers.fillMaxWidth, 0f, 12f), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c3, ch3) -> {
                                    item.startReplaceGroup(more ? 1 : 0);
                                    if (more) {
                                        line("继续加载…", theme.secondaryText, 12, FontWeightValue.normal, item);
                                    } else {
                                        showBottomHint(item, 0);
                                    }
                                    item.endReplaceGroup();
                                    return Unit.INSTANCE;
                                }, item);
                                Effects.launch(rows.size(), (s, completion) -> {
                                    if (more) {
                                        loadMore.setIntValue(loadMore.getIntValue() + 1);
                                    }
                                    return Unit.INSTANCE;
                                }, (Composer) item);
                                return Unit.INSTANCE;
                            };
                            IntervalList intervals = new IntervalList();
                            intervals.addInterval(rows.size(), new ItemInterval(null, index -> null, row));
                            intervals.addInterval(1, new ItemInterval(null, index -> null, footer));
                            lazyList(listState, new WeightFillElement(1f, true).then(SizeModifiers.fillMaxWidth), intervals, composer);
                        } else {
                            LayoutFunctions.layout(new WeightFillElement(1f, true).then(SizeModifiers.fillMaxWidth), ColumnLayout.columnMeasurePolicy(new Spacing(12f, true, null),
                                    ControlSessionChecker.CENTER_HORIZONTALLY, composer, 0), (c3, ch3) -> {
                                        BoxLayout.box(SizeModifiers.height(ModifierCompanion.INSTANCE, 48f), composer, 0);
                                        line(message, theme.secondaryText, 14, FontWeightValue.normal, composer);
                                        boolean failed = camera != null && state instanceof FailedState;
                                        composer.startReplaceGroup(failed ? 1 : 0);
                                        if (failed) {
                                            LayoutFunctions.layout(Objects2.padding(Objects2.clickable(0, () -> {
                                                refreshes.setIntValue(refreshes.getIntValue() + 1);
                                                return Unit.INSTANCE;
                                            }, ModifierChains.background(UiUtils.clip(ModifierCompanion.INSTANCE, DpFactory.roundedCorner(12f), 0), theme.accent, UiUtils.rectangle),
                                                    true), 18f, 8f), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c4, ch4) -> {
                                                        showRetry(composer, 0);
                                                        return Unit.INSTANCE;
                                                    }, composer);
                                        }
                                        composer.endReplaceGroup();
                                        return Unit.INSTANCE;
                                    }, composer);
                        }
                        composer.endReplaceGroup();
                        Set chosen = (Set) selection.getValue();
                        boolean exportBar = (Boolean) selecting.getValue() && !chosen.isEmpty();
                        composer.startReplaceGroup(exportBar ? 1 : 0);
                        if (exportBar) {
                            LayoutFunctions.layout(Objects2.padding(SizeModifiers.fillMaxWidth, 12f, 8f), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c3, ch3) -> {
                                ListRenderer.actionButton("导出所选 (" + chosen.size() + ")", theme.accent, () -> {
                                    List photos = new ArrayList();
                                    for (Object each : (List) files.getValue()) {
                                        if (chosen.contains(((SamplePhoto) each).name)) {
                                            photos.add(each);
                                        }
                                    }
                                    PhotoExportManager.enqueueExports(context, photos);
                                    selection.setValue(Collections.emptySet());
                                    selecting.setValue(false);
                                    transfersOpen.setValue(true);
                                    return Unit.INSTANCE;
                                }, composer, 0);
                                return Unit.INSTANCE;
                            }, composer);
                        }
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    }, composer);
            SamplePhoto tapped = (SamplePhoto) preview.getValue();
            composer.startReplaceGroup(tapped != null ? 1 : 0);
            if (tapped != null) {
                renderGallery((List) previewList.getValue(), tapped, () -> {
                    preview.setValue(null);
                    return Unit.INSTANCE;
                }, new r50() {
                    @Override
                    public Object invoke(Object shown) {
                        PhotoExportManager.enqueueExports(context, Collections.singletonList((SamplePhoto) shown));
                        return Unit.INSTANCE;
                    }
                }, composer, 0);
            }
            composer.endReplaceGroup();
            boolean showTransfers = (Boolean) transfersOpen.getValue();
            composer.startReplaceGroup(showTransfers ? 1 : 0);
            if (showTransfers) {
                LayoutFunctions.layout(Objects2.padding(ModifierChains.background(UiUtils.clip(Objects2.padding(SizeModifiers.fillMaxWidth, 12f, 12f), DpFactory.roundedCorner(16f), 0),
                        theme.surface, UiUtils.rectangle), 12f, 12f), ColumnLayout.columnMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.START, composer, 0),
                        (c3, ch3) -> {
                            LayoutFunctions.layout(SizeModifiers.fillMaxWidth, RowLayout.rowMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.CENTER_VERTICALLY,
                                    composer, 0), (c4, ch4) -> {
                                        LayoutFunctions.layout(new WeightFillElement(1f, true), BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (c5, ch5) -> {
                                            line("传输列表", theme.bodyText, 15, FontWeightValue.emphasized, composer);
                                            return Unit.INSTANCE;
                                        }, composer);
                                        ListRenderer.actionButton("关闭", theme.accent, () -> {
                                            transfersOpen.setValue(false);
                                            return Unit.INSTANCE;
                                        }, composer, 0);
                                        return Unit.INSTANCE;
                                    }, composer);
                            composer.startReplaceGroup(tasks.isEmpty() ? 0 : 1);
                            if (tasks.isEmpty()) {
                                ListRenderer.statusText("暂无传输任务", composer, 0);
                            } else {
                                ListRenderer.drawTransferPanel(tasks, null, composer, 0);
                            }
                            composer.endReplaceGroup();
                            return Unit.INSTANCE;
                        }, composer);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** A vertical lazy list of the intervals' items in the modifier's bounds, scrolled by drags and state. */
    static void lazyList(ListScrollState state, Modifier modifier, IntervalList intervals, cq composer) {
        CompositionContext parent = ComposablesKt.rememberCompositionContext(((Composer) composer).real, 0);
        LazyListMeasureScope policy = (LazyListMeasureScope) remember(() -> new LazyListMeasureScope(state, parent), composer);
        policy.setContent(new WifiHelper(0) {
            @Override
            public IntervalList getQueue() {
                return intervals;
            }
        });
        LayoutFunctions.layout(UiUtils.clip(modifier, UiUtils.rectangle, 0).then(new ScrollableElement(state, true, false, () -> Unit.INSTANCE)), policy, null, composer);
    }

    /** A state cell as the Kotlin sync steps take it, typed as each parameter says. */
    @SuppressWarnings("unchecked")
    static <T> T raw(MutableState cell) {
        return (T) cell;
    }

    /** A state cell remembered in the caller's group, first holding initial. */
    static MutableState cell(Object initial, cq composer) {
        return (MutableState) remember(() -> new MutableState(initial, null), composer);
    }

    /** An int state cell remembered in the caller's group. */
    static MutableCounter counter(int initial, cq composer) {
        return (MutableCounter) remember(() -> new MutableCounter(initial), composer);
    }

    /** The value factory makes, made once and remembered in the caller's group. */
    static Object remember(ClickHandler factory, cq composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = factory.call();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    /** A state flow's value as a state while the caller's group is in the composition. */
    static MutableState rememberStateFlow(StateFlow flow, cq composer) {
        return ((FlowStateCollector) remember(() -> new FlowStateCollector(flow, ((Composer) composer).real.getApplyCoroutineContext()), composer)).state;
    }

    /** A tap that runs action. */
    static CancelSignal action(Runnable action) {
        return new CancelSignal() {
            @Override
            public Object call() {
                action.run();
                return Unit.INSTANCE;
            }
        };
    }

    /** A Kotlin suspend block of a coroutine scope as a launched effect's body, on the main thread. */
    static Function2 suspending(kotlin.jvm.functions.Function2 block) {
        return (scope, completion) -> FlattenedSuspendKt.runFlattened(completion, (kotlin.jvm.functions.Function1) continuation -> block.invoke(
                CoroutineScopeKt.CoroutineScope(((kotlin.coroutines.Continuation) continuation).getContext()), continuation));
    }

    /**
     * A tapped photo's view. With the viewer's list (the full-screen preview mode): the viewer
     * (TransferScreen) opened at the photo, paging through the list; its back button calls onClose
     * and its export button hands the shown photo to onExport. Without one: the export card of the
     * photo.
     */
    public static void renderGallery(List items, SamplePhoto photo, ClickHandler onClose, r50 onExport, cq composer, int changed) {
        composer.startReplaceGroup(items.isEmpty() ? 0 : 1);
        if (items.isEmpty()) {
            exportCard(photo, onClose, onExport, composer);
        } else {
            viewer(items, photo, onClose, onExport, composer);
        }
        composer.endReplaceGroup();
    }

    /**
     * The export card of a tapped photo (ExportOptionsContent) over the dimmed gallery: its preview's
     * "关闭" or a tap beside the card calls onClose, its "导出原图" hands the photo to onExport and
     * closes it.
     */
    static void exportCard(SamplePhoto photo, ClickHandler onClose, r50 onExport, cq composer) {
        Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        PerfTracker haptics = (PerfTracker) remember(() -> new PerfTracker((android.view.View) composer.consume(t4.f)), composer);
        float width = context.getResources().getConfiguration().screenWidthDp - 32f;
        LayoutFunctions.layout(Objects2.clickable(0, onClose, ModifierChains.background(SizeModifiers.fillMaxSize, ColorUtils.withAlpha(0.5f, ColorMath.fromArgb(0xFF101418L)),
                UiUtils.rectangle), true), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
                    LayoutFunctions.layout(Objects2.paddingAll(ModifierCompanion.INSTANCE, 16f), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c2, ch2) -> {
                        new ExportOptionsContent(width, photo, null, onClose, haptics, () -> {
                            onExport.g(photo);
                            return onClose.call();
                        }).invoke(composer, 0);
                        return Unit.INSTANCE;
                    }, composer);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** The viewer of items opened at photo (TransferScreen). */
    static void viewer(List items, SamplePhoto photo, ClickHandler onClose, r50 onExport, cq composer) {
        List pages = items.isEmpty() ? Collections.singletonList(photo) : items;
        PagerScrollState pager = (PagerScrollState) remember(() -> {
            PagerScrollState state = new PagerScrollState();
            state.layoutInfo = new ListLayoutInfo(Collections.emptyList(), pages.size());
            int index = 0;
            for (int i = 0; i < pages.size(); i++) {
                if (((SamplePhoto) pages.get(i)).name.equals(photo.name)) {
                    index = i;
                }
            }
            PagerComposables.goTo(state, index);
            return state;
        }, composer);
        ReadOnlyState current = (ReadOnlyState) remember(() -> {
            ValueHolder shown = StateHelpers.derivedStateOf(null, () -> {
                pager.pendingJump.getValue();
                return pages.get(Math.max(0, Math.min(pager.currentPage(), pages.size() - 1)));
            });
            return (ReadOnlyState) shown::getValue;
        }, composer);
        MutableCounter queued = counter(0, composer);
        MutableState notice = cell(null, composer);
        PerfTracker haptics = (PerfTracker) remember(() -> new PerfTracker((android.view.View) composer.consume(t4.f)), composer);
        new TransferScreen(pager, pages, onClose, current, haptics, shownPhoto -> onExport.g(shownPhoto), queued, notice).invoke(composer, 0);
    }

    /**
     * A setting's dialog content: the label, its options with the selected one marked (a tap hands
     * the option's text to onChange while enabled), the range min..max (the start..end part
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
                        return onChange.apply(String.valueOf(options.get(index)));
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

    /**
     * A section's photos as rows (not lazily): a tap hands the photo to onItemClick, or, while
     * selectable, its name to onSelectionChange; expanded shows the names under the photos.
     */
    public static void SelectableList(List items, Set selected, boolean selectable, boolean expanded, Function1 onItemClick, Function1 onSelectionChange,
            cq composer, int changed) {
        LayoutFunctions.layout(SizeModifiers.fillMaxWidth, ColumnLayout.columnMeasurePolicy(new Spacing(0f, true, null), ControlSessionChecker.START, composer, 0), (c, ch) -> {
            for (int i = 0; i < items.size(); i += ROW_SIZE) {
                composer.startReplaceGroup(i);
                renderItem(items.subList(i, Math.min(items.size(), i + ROW_SIZE)), selected, expanded, selectable, onItemClick, onSelectionChange, composer, 0);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** A label with its tag before it: the tag as a small accent chip, the label in body text, after the modifier. */
    public static void labeledContent(String tag, String label, Modifier modifier, cq composer, int changed) {
        labeled(tag, label, modifier, 13, composer);
    }

    /** {@link #labeledContent} in the compact size. */
    public static void compactLabeledContent(String tag, String label, Modifier modifier, cq composer, int changed) {
        labeled(tag, label, modifier, 11, composer);
    }

    private static void labeled(String tag, String label, Modifier modifier, int textSp, cq composer) {
        Theme theme = Theme.palette;
        Content row = RowLayout.rowMeasurePolicy(new Spacing(6f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
        LayoutFunctions.layout(modifier, row, (c, ch) -> {
            DrawHelpers.showAutoStatusCapsule(tag, theme.accent, true, composer, 0);
            ColorProvider2.text(label, null, new CaptureOptions(theme.bodyText, TextUnits.sp(textSp), FontWeightValue.normal, TextUnits.sp(textSp + 5), 0),
                    0, false, 0, 0, composer, 0, 1018);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A transfer's progress line: the percentage, the bytes done of the total and the speed per second, in weight. */
    public static void percentageLabel(int percent, long done, long total, long bytesPerSecond, FontSpec weight, cq composer, int changed) {
        ColorProvider2.text(percent + "% · " + PhotoExportManager.formatFileSize(done) + " / " + PhotoExportManager.formatFileSize(total) + " · "
                + PhotoExportManager.formatFileSize(bytesPerSecond) + "/s", null, new CaptureOptions(Theme.palette.secondaryText, TextUnits.sp(12),
                weight == null || weight instanceof FontWeightValue ? (FontWeightValue) weight : new FontWeightValue(weight.weight), TextUnits.sp(16), 0),
                2, true, 1, 1, composer, 0, 2);
    }

    /** A file's name and size; a tap calls onClick. */
    public static void drawSizeLabel(String name, long size, CancelSignal onClick, cq composer, int changed) {
        ColorProvider2.text(name + " · " + PhotoExportManager.formatFileSize(size), Objects2.clickable(0, onClick, ModifierCompanion.INSTANCE, true),
                new CaptureOptions(Theme.palette.bodyText, TextUnits.sp(13), FontWeightValue.normal, TextUnits.sp(18), 0), 2, true, 1, 1, composer, 0, 0);
    }

    /** An action button: the label on the accent when emphasized, else on a tint of it, after the modifier; a tap calls onClick. */
    public static void actionButton(int changed, cq composer, ClickHandler onClick, Modifier modifier, String label, boolean emphasized) {
        Theme theme = Theme.palette;
        rr0 button = Objects2.padding(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(modifier, DpFactory.roundedCorner(12f), 0),
                emphasized ? theme.accent : ColorUtils.withAlpha(0.12f, theme.accent), UiUtils.rectangle), true), 14f, 9f);
        LayoutFunctions.layout(button, BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
            ColorProvider2.text(label, null, new CaptureOptions(emphasized ? theme.onPrimary : theme.accent, TextUnits.sp(13), FontWeightValue.emphasized,
                    TextUnits.sp(18), 0), 0, false, 0, 0, composer, 0, 1018);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The list's back-to-top button: a small accent button; a tap calls onClick. */
    public static void showBackToTop(CancelSignal onClick, Modifier modifier, cq composer, int changed) {
        ListRenderer.actionButton("回到顶部", Theme.palette.accent, onClick, composer, 0);
    }

    /** The camera's status as a tappable card: its title and message, and the export folder when there is one; a tap calls onClick. */
    public static void showCameraStatus(String exportDir, CameraStatus status, CancelSignal onClick, cq composer, int changed) {
        Theme theme = Theme.palette;
        rr0 card = Objects2.paddingAll(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(SizeModifiers.fillMaxWidth, DpFactory.roundedCorner(14f), 0),
                theme.surface, UiUtils.rectangle), true), 12f);
        LayoutFunctions.layout(card, ColumnLayout.columnMeasurePolicy(new Spacing(4f, true, null), ControlSessionChecker.START, composer, 0), (c, ch) -> {
            line(status.title, theme.bodyText, 14, FontWeightValue.emphasized, composer);
            line(status.message, theme.secondaryText, 12, FontWeightValue.normal, composer);
            composer.startReplaceGroup(exportDir != null ? 1 : 0);
            if (exportDir != null) {
                line(exportDir, theme.secondaryText, 12, FontWeightValue.normal, composer);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
    }

    /** The transfer panel of the two task lists ({@link ListRenderer#drawTransferPanel}). */
    public static void drawTransferPanel(java.util.List tasks, java.util.List extra, cq composer, int changed) {
        ListRenderer.drawTransferPanel(tasks, extra, composer, changed);
    }

    /** {@link #contentSettings} under the name a setting dialog's lazy item calls it by. */
    public static void pickerDialogContent(String label, int selection, boolean enabled, java.util.List options, Integer start, Integer end, Integer minimum,
            Integer maximum, boolean showValue, PickerSelection point, boolean highlighted, float progress, Function onChange, ClickHandler onClick,
            ClickHandler onConfirm, ClickHandler onDismiss, cq composer, int changed) {
        contentSettings(label, selection, enabled, options, start, end, minimum, maximum, showValue, (PointJ) point, highlighted, progress, onChange, onClick,
                onConfirm, onDismiss, composer, changed);
    }

    /** A type filter's indicator: a size dp rounded tile tinted with the accent, holding the filter's name. */
    public static void StyleIndicator(GalleryStyle style, float size, cq composer, int changed) {
        composer.startRestartGroup(-1503268811);
        Theme theme = Theme.palette;
        LayoutFunctions.layout(ModifierChains.background(UiUtils.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, size), DpFactory.roundedCorner(size / 4f), 0),
                ColorUtils.withAlpha(0.14f, theme.accent), UiUtils.rectangle), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
                    line(FILTERS[style.ordinal()], theme.accent, Math.max(8, Math.round(size / 3f)), FontWeightValue.emphasized, composer);
                    return Unit.INSTANCE;
                }, composer);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda(style, size, changed, 0);
        }
    }
}
