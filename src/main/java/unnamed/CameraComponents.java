package unnamed;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The camera screens' composables (connection, control and preview pages); each area adds the ones its screens call. */
public final class CameraComponents {
    private CameraComponents() {
    }

    /** The settings the control page shows as chips, the ones every camera has (the first read initialises this holder). */
    public static final java.util.Set ChipKeySet = java.util.EnumSet.of(CacheState.Shutter, CacheState.Aperture, CacheState.Iso,
            CacheState.WhiteBalance, CacheState.Exposure, CacheState.Metering);
    /** {@link #ChipKeySet} under the name the update check reads. */
    public static final java.util.Set chipKeySet = ChipKeySet;

    /**
     * The setting as a control shows it, from the settings read: the first of its properties the
     * camera gave (a movie page tries the movie properties first); "--" and no choices when none.
     */
    public static CacheConfig createSettingItem(CameraSettings settings, CacheState state, boolean movie) {
        java.util.List<CacheHandler> candidates = new java.util.ArrayList<>();
        if (movie) {
            candidates.addAll(java.util.Arrays.asList(state.movieProperties));
        }
        candidates.addAll(java.util.Arrays.asList(state.stillProperties));
        for (CacheHandler handler : candidates) {
            PropertyValue property = (PropertyValue) settings.properties.get(handler);
            if (property != null) {
                return new CacheConfig(state, handler, property.label, property.options, property.value, property.writable);
            }
        }
        return new CacheConfig(state, candidates.get(0), "--", EmptyList.INSTANCE, null, false);
    }

    /** {@link #createSettingItem} under the name the monitor page calls. */
    public static CacheConfig settingItem(CameraSettings settings, CacheState state, boolean movie) {
        return createSettingItem(settings, state, movie);
    }

    /** Whether the camera gave neither a drive mode nor an image quality, so the page lists six settings, not eight. */
    public static boolean hasLimitedSettings(CameraSettings settings) {
        return createSettingItem(settings, CacheState.Drive, true).currentValue == null
                && createSettingItem(settings, CacheState.Quality, true).currentValue == null;
    }

    /** The exposure program (M, A, S, P, Auto) the settings read, "--" when the camera gave none. */
    public static String describeExposure(CameraSettings settings) {
        PropertyValue program = (PropertyValue) settings.properties.get(CacheHandler.ExposureProgramMode);
        return program != null ? program.label : "--";
    }

    /** Movie when the camera's live view is in movie mode (LiveViewMovieMode 1), else photo. */
    public static ControlMode detectShootingMode(CameraSettings settings) {
        PropertyValue mode = (PropertyValue) settings.properties.get(CacheHandler.LiveViewMovieMode);
        return mode != null && mode.value == 1L ? ControlMode.Movie : ControlMode.Photo;
    }

    /** One line of text in color at size sp, bold when emphasized. */
    private static void line(String text, long color, double sp, boolean emphasized, int maxLines, cq composer) {
        ColorProvider2.text(text, null, new CaptureOptions(color, TextUnits.getSp(sp), emphasized ? FontWeightValue.emphasized : FontWeightValue.normal,
                TextUnits.getSp(sp * 1.3), 0), 0, false, maxLines, 0, composer, 0, 1018);
    }

    /** body as a CancelSignal (a tap callback). */
    private static CancelSignal tap(ClickHandler body) {
        return new CancelSignal() {
            @Override
            public Object call() {
                return body.call();
            }
        };
    }

    /** modifier, or the empty modifier when none is given. */
    private static Modifier orEmpty(Modifier modifier) {
        return modifier != null ? modifier : ModifierCompanion.INSTANCE;
    }

    /**
     * A card heading: label over tag in secondary text, and when there is one, value in color on
     * the right (smaller when compact).
     */
    public static void DetailRow(String label, String tag, Modifier modifier, String value, boolean compact, long color, cq composer, int changed) {
        Theme theme = Theme.palette;
        Content row = RowLayout.rowMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
        LayoutFunctions.layout(SizeModifiers.fillMaxWidth(orEmpty(modifier), 1f), row, (c, ch) -> {
            ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(new Spacing(2f, true, null), ControlSessionChecker.START, composer, 0);
            LayoutFunctions.layout(new WeightFillElement(1f, true), column, (c2, ch2) -> {
                line(label, theme.bodyText, 15, true, 1, composer);
                line(tag, theme.secondaryText, 12, false, 2, composer);
                return Unit.INSTANCE;
            }, composer);
            composer.startReplaceGroup(value != null ? 1 : 0);
            if (value != null) {
                line(value, color, compact ? 11 : 13, true, 2, composer);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
    }

    /** A small capsule holding text (the status line of the settings read). */
    public static void TitledText(String text, Modifier modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        rr0 capsule = Objects2.padding(ModifierChains.background(UiUtils.clip(orEmpty(modifier), DpFactory.roundedCorner(50f), 0),
                ColorUtils.withAlpha(0.14f, theme.accent), UiUtils.rectangle), 10f, 4f);
        LayoutFunctions.layout(capsule, BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
            line(text, theme.accent, 11, true, 1, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * A setting's tile: its name over its value; the accent tint marks the selected one, whose
     * choices show under the row. A tap calls onClick.
     */
    public static void SettingItemView(CacheConfig config, Modifier modifier, boolean selected, CancelSignal onClick, cq composer, int changed) {
        Theme theme = Theme.palette;
        rr0 tile = Objects2.padding(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(orEmpty(modifier), DpFactory.roundedCorner(12f), 0),
                selected ? ColorUtils.withAlpha(0.18f, theme.accent) : ColorUtils.withAlpha(0.06f, theme.bodyText), UiUtils.rectangle), true), 10f, 8f);
        ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(new Spacing(2f, true, null), ControlSessionChecker.START, composer, 0);
        LayoutFunctions.layout(tile, column, (c, ch) -> {
            line(config.state.label, theme.secondaryText, 11, false, 1, composer);
            line(config.label, selected ? theme.accent : theme.bodyText, 15, true, 1, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * A setting's choices under its row: title, then each choice; the current one is marked, a tap
     * on another hands its index to onSelect. While busy (the settings are read or this setting is
     * written) the choices do not take taps. "关闭" calls onDismiss.
     */
    public static void ParameterOptionList(String title, java.util.List options, int selectedIndex, boolean busy, Function onSelect, CancelSignal onDismiss,
            Modifier modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        rr0 card = Objects2.paddingAll(ModifierChains.background(UiUtils.clip(orEmpty(modifier), DpFactory.roundedCorner(12f), 0),
                ColorUtils.withAlpha(0.06f, theme.bodyText), UiUtils.rectangle), 10f);
        ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(new Spacing(6f, true, null), ControlSessionChecker.START, composer, 0);
        LayoutFunctions.layout(card, column, (c, ch) -> {
            Content header = RowLayout.rowMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
            LayoutFunctions.layout(SizeModifiers.fillMaxWidth, header, (h, hch) -> {
                LayoutFunctions.layout(new WeightFillElement(1f, true), BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (t, tch) -> {
                    line(busy ? title + " · 正在同步" : title, theme.bodyText, 13, true, 1, composer);
                    return Unit.INSTANCE;
                }, composer);
                DrawHelpers.render("关闭", true, onDismiss, null, composer, 0, 8);
                return Unit.INSTANCE;
            }, composer);
            composer.startReplaceGroup(options.isEmpty() ? 0 : 1);
            if (options.isEmpty()) {
                line("--", theme.secondaryText, 13, false, 1, composer);
            }
            for (int i = 0; i < options.size(); i++) {
                int index = i;
                boolean current = i == selectedIndex;
                composer.startReplaceGroup(i);
                rr0 choice = Objects2.padding(Objects2.clickable(0, () -> onSelect.apply(index), ModifierChains.background(UiUtils.clip(SizeModifiers.fillMaxWidth,
                        DpFactory.roundedCorner(8f), 0), current ? ColorUtils.withAlpha(0.18f, theme.accent) : ColorUtils.withAlpha(0.04f, theme.bodyText),
                        UiUtils.rectangle), !busy && !current), 10f, 7f);
                LayoutFunctions.layout(choice, BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (o, och) -> {
                    line(String.valueOf(options.get(index)), current ? theme.accent : theme.bodyText, 14, current, 1, composer);
                    return Unit.INSTANCE;
                }, composer);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
    }

    /** The control card's shutter button: label on the accent while enabled; a tap calls onClick. */
    public static void ShutterButton(int changed, cq composer, CancelSignal onClick, Modifier modifier, String label, boolean enabled) {
        Theme theme = Theme.palette;
        rr0 button = Objects2.padding(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(orEmpty(modifier), DpFactory.roundedCorner(24f), 0),
                enabled ? theme.accent : theme.inactiveFill, UiUtils.rectangle), enabled), 16f, 14f);
        LayoutFunctions.layout(button, BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
            line(label, enabled ? theme.onPrimary : theme.secondaryText, 15, true, 1, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A small mode tile (AF, REC, AE-L): its name in color (the accent when none is given) over its state; a tap calls onClick while enabled. */
    public static void ModeLabel(String name, String state, Modifier modifier, long color, boolean enabled, CancelSignal onClick, cq composer, int changed, int defaults) {
        Theme theme = Theme.palette;
        long tint = enabled ? (color != 0L ? color : theme.accent) : theme.secondaryText;
        rr0 tile = Objects2.padding(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(orEmpty(modifier), DpFactory.roundedCorner(10f), 0),
                ColorUtils.withAlpha(0.1f, tint), UiUtils.rectangle), enabled), 8f, 6f);
        ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(new Spacing(1f, true, null), ControlSessionChecker.CENTER_HORIZONTALLY, composer, 0);
        LayoutFunctions.layout(tile, column, (c, ch) -> {
            line(name, tint, 13, true, 1, composer);
            line(state, theme.secondaryText, 10, false, 1, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A row of the camera settings' chips (each setting's name and value): the selected one on the accent, the other one named tinted; a tap selects the chip's setting. */
    public static void FocusItemRow(java.util.ArrayList items, CacheState selected, CacheState other, r50 onSelect, rr0 modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        LayoutFunctions.layout(modifier, RowLayout.rowMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0), (c, ch) -> {
            for (Object item : items) {
                CacheState setting = ((CacheConfig) item).state;
                long fill = setting == selected ? theme.accent : setting == other ? Color2.withAlpha(0.2f, theme.accent) : theme.inactiveFill;
                composer.startReplaceGroup(setting.ordinal());
                LayoutFunctions.layout(Objects2.padding(Objects2.clickable(0, new CancelSignal() {
                    @Override
                    public Object call() {
                        return onSelect.invoke(setting);
                    }
                }, ModifierChains.background(UiUtils.clip(ModifierCompanion.INSTANCE, DpFactory.roundedCorner(14f), 0), fill, UiUtils.rectangle), true), 12f, 6f),
                        BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c2, ch2) -> {
                            ColorProvider2.text(setting.label + " " + ((CacheConfig) item).label, null, new CaptureOptions(setting == selected ? theme.onPrimary : theme.titleColor, TextUnits.sp(13),
                                    FontWeightValue.normal, TextUnits.sp(17), 0), 0, false, 0, 0, composer, 0, 122);
                            return Unit.INSTANCE;
                        }, composer);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** A setting's tile with its name (when showTitle) over its value; a tap calls onClick while enabled. */
    public static void ParameterTile(CacheConfig setting, boolean showTitle, boolean enabled, CancelSignal onClick, Modifier modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        rr0 tile = Objects2.padding(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(orEmpty(modifier), DpFactory.roundedCorner(12f), 0),
                ColorUtils.withAlpha(0.06f, theme.bodyText), UiUtils.rectangle), enabled), 10f, 8f);
        ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(new Spacing(2f, true, null), ControlSessionChecker.START, composer, 0);
        LayoutFunctions.layout(tile, column, (c, ch) -> {
            composer.startReplaceGroup(showTitle ? 1 : 0);
            if (showTitle) {
                line(setting.state.label, theme.secondaryText, 11, false, 1, composer);
            }
            composer.endReplaceGroup();
            line(setting.label, enabled ? theme.bodyText : theme.secondaryText, 15, true, 1, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A setting as a page's item: the tile of {@link #ParameterTile}, whose tap hands the setting to onClick. */
    public static void showPageItem(CacheConfig setting, boolean showTitle, Function onClick, Modifier modifier, boolean enabled, cq composer, int changed) {
        ParameterTile(setting, showTitle, enabled, tap(() -> onClick.apply(setting)), modifier, composer, changed);
    }

    /**
     * A titled list: the title (with count when positive), then each item's text; a tap on an item
     * hands it to onItem, and "更多" calls onMore. Taps wait while not enabled.
     */
    public static void renderItems(String title, java.util.List items, int count, boolean enabled, r50 onItem, ClickHandler onMore, Modifier modifier,
            cq composer, int changed) {
        Theme theme = Theme.palette;
        ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(new Spacing(4f, true, null), ControlSessionChecker.START, composer, 0);
        LayoutFunctions.layout(orEmpty(modifier), column, (c, ch) -> {
            line(count > 0 ? title + " (" + count + ")" : title, theme.bodyText, 13, true, 1, composer);
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                composer.startReplaceGroup(i);
                LayoutFunctions.layout(Objects2.padding(Objects2.clickable(0, () -> onItem.g(item), SizeModifiers.fillMaxWidth, enabled), 4f, 6f),
                        BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (r, rch) -> {
                            line(String.valueOf(item), theme.bodyText, 13, false, 1, composer);
                            return Unit.INSTANCE;
                        }, composer);
                composer.endReplaceGroup();
            }
            DrawHelpers.render("\u66f4\u591a", enabled, tap(onMore), null, composer, 0, 8);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A preview source's choice (无线 / HDMI): its label, marked while enabled (the chosen one); a tap calls onClick. */
    public static void renderPreview(PreviewSource source, boolean enabled, String label, ClickHandler onClick, Modifier modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        rr0 chip = Objects2.padding(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(orEmpty(modifier), DpFactory.roundedCorner(50f), 0),
                enabled ? ColorUtils.withAlpha(0.18f, theme.accent) : ColorUtils.withAlpha(0.06f, theme.bodyText), UiUtils.rectangle), true), 12f, 6f);
        LayoutFunctions.layout(chip, BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
            line(label != null ? label : source.label, enabled ? theme.accent : theme.bodyText, 13, enabled, 1, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The live-view picture: while showLiveView and a frame has come, the frame scaled to the box
     * (3:2, the width given); otherwise a dark box. A tap hands the frame (null while none) to onTap.
     */
    public static void LiveViewSurface(boolean showLiveView, android.graphics.Bitmap frame, r50 onTap, Modifier modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        Brush picture = (alpha, size, paint) -> {
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            android.graphics.BitmapShader shader = new android.graphics.BitmapShader(frame, android.graphics.Shader.TileMode.CLAMP,
                    android.graphics.Shader.TileMode.CLAMP);
            android.graphics.Matrix scale = new android.graphics.Matrix();
            scale.setScale(width / frame.getWidth(), height / frame.getHeight());
            shader.setLocalMatrix(scale);
            paint.setShader(shader);
        };
        rr0 box = UiUtils.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(orEmpty(modifier), 1f), 220f), DpFactory.roundedCorner(12f), 0);
        rr0 filled = showLiveView && frame != null ? ModifierChains.backgroundBrush(box, picture)
                : ModifierChains.background(box, ColorMath.fromArgb(0xFF101216L), UiUtils.rectangle);
        LayoutFunctions.layout(Objects2.clickable(0, () -> onTap.g(frame), filled, true), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
            composer.startReplaceGroup(showLiveView && frame != null ? 1 : 0);
            if (!showLiveView || frame == null) {
                line("实时取景", theme.secondaryText, 13, true, 1, composer);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The live view's shutter: "半按对焦" calls onHalfPress (autofocus), the release button
     * onRelease (a photo, or in movie mode a recording started or stopped). Both wait while busy
     * and need enabled.
     */
    public static void ShutterButton(boolean enabled, boolean movieMode, boolean recording, boolean busy, CancelSignal onHalfPress, CancelSignal onRelease,
            Modifier modifier, cq composer, int changed) {
        Content row = RowLayout.rowMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
        LayoutFunctions.layout(SizeModifiers.fillMaxWidth(orEmpty(modifier), 1f), row, (c, ch) -> {
            ShutterButton(0, composer, onHalfPress, new WeightFillElement(1f, true), "半按对焦", enabled && !busy);
            ShutterButton(0, composer, onRelease, new WeightFillElement(1f, true),
                    !movieMode ? "拍照" : recording ? "停止录像" : "开始录像", enabled && !busy);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * While visible, the bitmap fitted into the modifier's area over a dark scrim; a tap hands the
     * bitmap to onTap.
     */
    public static void ImageOverlay(boolean visible, android.graphics.Bitmap bitmap, r50 onTap, Modifier modifier, cq composer, int changed) {
        composer.startReplaceGroup(-1146702310);
        if (visible && bitmap != null) {
            Function draw = scope -> {
                DrawScope drawScope = (DrawScope) scope;
                long size = drawScope.getSize();
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) size);
                float scale = JsonFields.minFitScale(DrawScope.packFloats(bitmap.getWidth(), bitmap.getHeight()), size);
                float left = (width - bitmap.getWidth() * scale) / 2f;
                float top = (height - bitmap.getHeight() * scale) / 2f;
                android.graphics.Canvas canvas = drawScope.getCanvas();
                canvas.drawColor(0xCC000000);
                canvas.drawBitmap(bitmap, null, new android.graphics.RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale),
                        new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
                return Unit.INSTANCE;
            };
            ClickHandler tap = () -> onTap.invoke(bitmap);
            BoxLayout.box(Objects2.clickable(0, tap, modifier.then(new DrawBehindElement(draw)), true), composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * The half-press focus point over the live view: a 48 dp square outline centred on the point
     * (accent while focusing, white once focused), with the label under it; nothing while no
     * point is set (negative coordinates).
     */
    public static void FocusPointMarker(ExposureParams params, boolean focused, String label, Modifier modifier, cq composer, int changed) {
        float x = Float.intBitsToFloat((int) (params.point >> 32));
        float y = Float.intBitsToFloat((int) params.point);
        long color = focused ? Color2.BASE : Theme.palette.accent;
        Function draw = scope -> {
            DrawScope drawScope = (DrawScope) scope;
            if (x < 0f || y < 0f) {
                return Unit.INSTANCE;
            }
            float half = drawScope.toPx(24f);
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(drawScope.toPx(2f));
            paint.setColor(ColorMath.toColorInt(color));
            drawScope.getCanvas().drawRect(x - half, y - half, x + half, y + half, paint);
            if (label != null && !label.isEmpty()) {
                paint.setStyle(android.graphics.Paint.Style.FILL);
                paint.setTextSize(drawScope.toPx(12f));
                paint.setTextAlign(android.graphics.Paint.Align.CENTER);
                drawScope.getCanvas().drawText(label, x, y + half + drawScope.toPx(16f), paint);
            }
            return Unit.INSTANCE;
        };
        BoxLayout.box(modifier.then(new DrawBehindElement(draw)), composer, 0);
    }

    /** Writes source's value to the camera as property (CameraProbeTask kind 0, on the calling thread); true when the camera took it. */
    public static boolean writeProperty(CacheRequest request, CacheHandler property, CacheSource source) {
        return (Boolean) new CameraProbeTask(request, null, property, source, null, 0).invokeSuspend(Unit.INSTANCE);
    }

    /** The camera's battery level as its status line shows it ("电量 " and the level). */
    public static void BatteryStatus(String level, OutputFormat modifier, cq composer, int changed) {
        ColorProvider2.text("电量 " + level, modifier == null ? ModifierCompanion.INSTANCE : modifier, new CaptureOptions(Theme.palette.secondaryText, TextUnits.sp(12),
                FontWeightValue.normal, TextUnits.sp(16), 0), 2, true, 1, 1, composer, 0, 0);
    }

    /** The point of a chart series' value (0..1) number index of count, in a plot of width and plotHeight starting 2 px down. */
    private static float[] chartPoint(int index, int count, float width, float plotHeight, Object value) {
        float x = count > 1 ? index * width / (count - 1) : 0f;
        float v = Math.max(0f, Math.min(1f, ((Number) value).floatValue()));
        return new float[]{x, 2f + plotHeight * (1f - v)};
    }

    /** A chart series (values 0..1 across the width) filled down to the bottom (height) in color. */
    public static void drawSeriesFill(my scope, float width, float height, float plotHeight, java.util.List points, long color) {
        if (points.size() < 2) {
            return;
        }
        android.graphics.Path path = new android.graphics.Path();
        path.moveTo(0f, height);
        for (int i = 0; i < points.size(); i++) {
            float[] point = chartPoint(i, points.size(), width, plotHeight, points.get(i));
            path.lineTo(point[0], point[1]);
        }
        path.lineTo(width, height);
        path.close();
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorMath.toColorInt(color));
        ((DrawScope) scope).getCanvas().drawPath(path, paint);
    }

    /** A chart series (values 0..1 across the width) as a line in color. */
    public static void drawSeriesLine(my scope, float width, float height, float plotHeight, java.util.List points, long color) {
        for (int i = 1; i < points.size(); i++) {
            float[] from = chartPoint(i - 1, points.size(), width, plotHeight, points.get(i - 1));
            float[] to = chartPoint(i, points.size(), width, plotHeight, points.get(i));
            DrawScope.drawLine((DrawScope) scope, color, DrawScope.packFloats(from[0], from[1]), DrawScope.packFloats(to[0], to[1]), 1.2f, 1, 0);
        }
    }

    /** The points (boxed packed offsets) of the segment values (0..1) across the width. */
    public static java.util.List segmentPoints(float width, float height, float plotHeight, java.util.List segments) {
        java.util.List points = new java.util.ArrayList();
        for (int i = 0; i < segments.size(); i++) {
            float[] point = chartPoint(i, segments.size(), width, plotHeight, segments.get(i));
            points.add(new ky0(DrawScope.packFloats(point[0], point[1])));
        }
        return points;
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
        ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(new Spacing(6f, false, null), ControlSessionChecker.CENTER_HORIZONTALLY, composer, 0);
        LayoutFunctions.layout(Objects2.paddingAll(modifier, 12f), column, (c, ch) -> {
            ElevationSurface.icon(icon, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 28f), ColorMath.fromArgb(0xCCFFFFFFL), composer, 0);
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
                enabled ? ColorUtils.withAlpha(0.14f, theme.accent) : theme.inactiveFill, UiUtils.rectangle), enabled), 12f, 8f);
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

    /** What a preview shows while it has no picture: the modifier's empty box, over which the preview's own background shows. */
    public static void previewPlaceholder(Modifier modifier, cq composer, int changed) {
        BoxLayout.box(modifier, composer, 0);
    }

    /**
     * The Capture tab's page (无线监看): the preview source chips, then the chosen source's preview
     * ({@link DisplayPreviewContent}). 无线 shows the connected camera's live view, which the
     * wireless monitor ({@link LiveViewMonitorCoroutine}) feeds; HDMI opens the capture input on the
     * route found for it (camera2's external camera in a {@link CameraPreviewView}, else a UVC
     * device the app may use in a {@link UvcPreviewView}), whose views report its status, and
     * {@link CameraProbeTask} kind 2 reports a missing permission or device. A chip or 重新检测
     * resets the source's state ({@link HdmiStateCoroutine} kind 1) and detects again.
     */
    public static void previewPage(cq c, int changed) {
        Composer composer = (Composer) c;
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        MutableState source = (MutableState) remember(composer, () -> ComposeNodeUpdater.stateOf(PreviewSource.Wireless));
        MutableCounter detections = (MutableCounter) remember(composer, () -> new MutableCounter(0));
        MutableState wirelessFrame = (MutableState) remember(composer, () -> ComposeNodeUpdater.stateOf(null));
        MutableState wirelessStatus = (MutableState) remember(composer, () -> ComposeNodeUpdater.stateOf(new CameraStatus(CameraState.NoConnection,
                "未连接相机", "请先在连接页连接相机 Wi\u2011Fi，再开启无线预览", null, null, 120)));
        // The monitor opens the live view by itself (no hold for testing).
        MutableState autoOpen = (MutableState) remember(composer, () -> ComposeNodeUpdater.stateOf(Boolean.TRUE));
        MutableState testing = (MutableState) remember(composer, () -> ComposeNodeUpdater.stateOf(Boolean.FALSE));
        MutableState granted = (MutableState) remember(composer, () -> ComposeNodeUpdater.stateOf(ColorMath.checkPermission(context, Manifest.permission.CAMERA) == 0));
        MutableState hdmiStatus = (MutableState) remember(composer, () -> ComposeNodeUpdater.stateOf(new StatusMessage(PermissionPhase.Opening,
                "正在检测 HDMI 输入", "请保持采集卡接入并打开相机 HDMI 输出", "HDMI", 96)));
        MutableState hdmiFrame = (MutableState) remember(composer, () -> ComposeNodeUpdater.stateOf(null));
        MutableState hdmiFrameTime = (MutableState) remember(composer, () -> ComposeNodeUpdater.stateOf(null));
        PerfTracker feedback = (PerfTracker) remember(composer, () -> new PerfTracker((View) composer.consume(t4.f)));
        PermissionLauncher launcher = (PermissionLauncher) remember(composer, () -> new PermissionLauncher((HostActivity) context, "capture_camera_permission",
                (Function) result -> {
                    granted.setValue(Boolean.TRUE.equals(((Map) result).get(Manifest.permission.CAMERA)));
                    return Unit.INSTANCE;
                }));

        PreviewSource shown = (PreviewSource) source.getValue();
        int generation = detections.getCount();
        boolean permitted = (Boolean) granted.getValue();
        Effects.launch(permitted, new PermissionStateUpdater(granted, hdmiStatus, null, 1), composer);
        boolean redetect = composer.changedInt(generation) | composer.changedBoolean(permitted);
        Object found = composer.rememberedValue();
        if (redetect || found == ComposerConstants.EMPTY) {
            found = previewRoute(context, permitted);
            composer.updateRememberedValue(found);
        }
        PreviewRoute route = (PreviewRoute) found;
        Effects.launch(java.util.Arrays.asList(route, generation), new CameraProbeTask(route, new CellWriter(hdmiStatus, 0), new CellWriter(hdmiFrame, 0), new CellWriter(hdmiFrameTime, 0), null, 2), composer);
        // The wireless monitor runs while the page shows the source, and again after each detection.
        Effects.effect(java.util.Arrays.asList(shown, generation), new Function1() {
            @Override
            public Object invoke(Object token) {
                Job monitor = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new LiveViewMonitorCoroutine(shown, (MutableCell) wirelessFrame, (MutableCell) wirelessStatus, (MutableCell) autoOpen, (MutableCell) testing).invoke(scope, continuation));
                return (Releasable) () -> monitor.cancel(null);
            }
        }, composer);

        CameraStatus wireless = (CameraStatus) wirelessStatus.getValue();
        StatusMessage hdmi = (StatusMessage) hdmiStatus.getValue();
        // The source is opening or showing its preview: its prompt steps aside and 重新检测 waits.
        boolean detecting = shown == PreviewSource.Wireless ? wireless.state == CameraState.Opening || wireless.state == CameraState.Previewing
                : hdmi.phase == PermissionPhase.Opening || hdmi.phase == PermissionPhase.Previewing;
        CacheRequest connection = ConnectionRegistry.current;
        String description = shown == PreviewSource.Wireless ? (connection == null ? wireless.promptTitle : connection.name + " · " + connection.ssid)
                : (hdmi.note.isEmpty() ? hdmi.source : hdmi.note);
        Long frameTime = (Long) hdmiFrameTime.getValue();
        long timestamp = shown == PreviewSource.Hdmi && frameTime != null ? frameTime : System.currentTimeMillis();
        HdmiStateCoroutine reset = new HdmiStateCoroutine(shown, detections, wirelessFrame, wirelessStatus, granted, hdmiStatus, hdmiFrame, hdmiFrameTime);
        CancelSignal requestPermission = new CancelSignal() {
            @Override
            public Object invoke() {
                launcher.requestPermissions(new Object[] {Manifest.permission.CAMERA});
                return Unit.INSTANCE;
            }
        };

        MutableState fullscreen = (MutableState) remember(composer, () -> ComposeNodeUpdater.stateOf(Boolean.FALSE));
        boolean panel = (Boolean) fullscreen.getValue() && shown == PreviewSource.Wireless && connection != null;
        ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(new Spacing(12f, false, null), ControlSessionChecker.START, composer, 0);
        LayoutFunctions.layout(Objects2.paddingAll(SizeModifiers.fillMaxSize, 16f), column, (cc, ch) -> {
            Content chips = RowLayout.rowMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
            LayoutFunctions.layout(ModifierCompanion.INSTANCE, chips, (rc, rch) -> {
                for (PreviewSource each : PreviewSource.values()) {
                    HdmiStateCoroutine select = new HdmiStateCoroutine(each, detections, wirelessFrame, wirelessStatus, granted, hdmiStatus, hdmiFrame, hdmiFrameTime);
                    renderPreview(each, each == shown, each.label, () -> {
                        source.setValue(each);
                        return select.invoke();
                    }, ModifierCompanion.INSTANCE, composer, 0);
                }
                // 全屏 shows a connected camera's live view in the camera panel, with its controls.
                composer.startReplaceGroup(shown == PreviewSource.Wireless && connection != null ? 1 : 0);
                if (shown == PreviewSource.Wireless && connection != null) {
                    ListRenderer.actionButton("全屏", panel ? Theme.palette.accent : Theme.palette.secondaryText, () -> {
                        fullscreen.setValue(!panel);
                        return Unit.INSTANCE;
                    }, composer, 0);
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }, composer);
            composer.startReplaceGroup(panel ? 1 : 0);
            if (panel) {
                cameraPanel(connection, hdmi, wireless, (Bitmap) wirelessFrame.getValue(), permitted, generation, new CellWriter(hdmiStatus, 0), new CellWriter(hdmiFrame, 0),
                        new CellWriter(hdmiFrameTime, 1), requestPermission, reset, feedback, context, composer);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            new DisplayPreviewContent(false, shown.label, description, detecting, timestamp, shown, wireless, hdmi, (Bitmap) wirelessFrame.getValue(), route,
                    new CellWriter(hdmiStatus, 0), new CellWriter(hdmiFrame, 0), new CellWriter(hdmiFrameTime, 1), generation, permitted, feedback,
                    requestPermission, reset).invoke(RecomposeScope.instance, composer, 0);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The HDMI preview's route: the camera permission first, then camera2's external camera, then a UVC device the app may use. */
    static PreviewRoute previewRoute(Context context, boolean permitted) {
        if (!permitted) {
            return PreviewRoute.NeedsPermission;
        }
        CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameras.getCameraIdList()) {
                Integer facing = cameras.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_EXTERNAL) {
                    return PreviewRoute.Camera2;
                }
            }
        } catch (CameraAccessException e) {
            // No camera list: look for a UVC device.
        }
        CacheRequest connection = ConnectionRegistry.connection;
        return AppGlobals.findMatchingUsbDevice(context, connection != null && connection.type == ConnectionType.Uvc ? connection : null) != null
                ? PreviewRoute.Uvc : PreviewRoute.NoDevice;
    }

    /** The value remembered at this point of the composition, made by init the first time. */
    private static Object remember(Composer composer, ClickHandler init) {
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = init.call();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** The connected camera's card: its name and protocol, and with showDetails its address. */
    public static void CameraInfoPanel(CacheRequest camera, boolean showDetails, rr0 modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        rr0 card = Objects2.paddingAll(ModifierChains.background(UiUtils.clip(orEmpty(modifier), DpFactory.roundedCorner(14f), 0), theme.surface, UiUtils.rectangle), 12f);
        LayoutFunctions.layout(card, ColumnLayout.columnMeasurePolicy(new Spacing(4f, true, null), ControlSessionChecker.START, composer, 0), (c, ch) -> {
            line(camera.displayName, theme.bodyText, 14, true, 1, composer);
            line(String.valueOf(camera.protocol), theme.secondaryText, 12, false, 1, composer);
            composer.startReplaceGroup(showDetails ? 1 : 0);
            if (showDetails) {
                line(camera.host + ":" + camera.port, theme.secondaryText, 12, false, 1, composer);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
    }

    /** The battery level as a percentage ({@link #BatteryStatus}); nothing while the level is unknown. */
    public static void BatteryIndicator(Integer level, OutputFormat modifier, cq composer, int changed) {
        if (level != null) {
            BatteryStatus(level + "%", modifier, composer, changed);
        }
    }

    /**
     * The camera panel's preview: the chosen source's preview box as the Capture tab shows it
     * ({@link DisplayPreviewContent}; fullscreen, the box with its prompt only), on the route found for the source.
     */
    public static void CameraPreview(PreviewSource source, StatusMessage hdmi, CameraStatus wireless, android.graphics.Bitmap frame, boolean permitted, int generation,
            r50 onStatus, r50 onFrame, r50 onFrameTime, g50 onRequestPermission, g50 onRedetect, rr0 modifier, boolean fullscreen, cq c, int changed) {
        Composer composer = (Composer) c;
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        PerfTracker feedback = (PerfTracker) remember(composer, () -> new PerfTracker((View) composer.consume(t4.f)));
        boolean detecting = source == PreviewSource.Wireless ? wireless.state == CameraState.Opening || wireless.state == CameraState.Previewing
                : hdmi.phase == PermissionPhase.Opening || hdmi.phase == PermissionPhase.Previewing;
        LayoutFunctions.layout(modifier, BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (cc, ch) -> {
            new DisplayPreviewContent(fullscreen, source.label, "", detecting, System.currentTimeMillis(), source, wireless, hdmi, frame, previewRoute(context, permitted),
                    onStatus, onFrame, onFrameTime, generation, permitted, feedback, onRequestPermission, onRedetect).invoke(RecomposeScope.instance, composer, 0);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A clear layer over the modifier's area; a tap on it calls onDismiss. */
    public static void DismissOverlay(g50 onDismiss, rr0 modifier, cq composer, int changed) {
        BoxLayout.box(Objects2.clickable(0, onDismiss, modifier, true), composer, 0);
    }

    /** The camera panel's info bar on a dark shade: connection and title, the status message, the source summary, then the setting, its detail and the exposure program; a tap calls onClick. */
    public static void CameraInfoBar(String connection, String title, String subtitle, String summary, String label, String detail, String exposure, g50 onClick,
            rr0 modifier, cq composer, int changed) {
        long white = ColorMath.fromArgb(0xFFFFFFFFL);
        long grey = ColorMath.fromArgb(0xFFB8BEC6L);
        rr0 bar = Objects2.paddingAll(ModifierChains.background(Objects2.clickable(0, onClick, modifier, true), Color2.withAlpha(0.55f, Color2.BLACK), UiUtils.rectangle), 10f);
        LayoutFunctions.layout(bar, ColumnLayout.columnMeasurePolicy(new Spacing(2f, true, null), ControlSessionChecker.START, composer, 0), (c, ch) -> {
            line(connection + " · " + title, white, 14, true, 1, composer);
            line(subtitle, grey, 12, false, 2, composer);
            line(summary, grey, 12, false, 1, composer);
            line(label + " · " + detail + " · " + exposure, white, 12, false, 1, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The camera panel's info button while its controls are hidden: 信息, a tap calls onClick. */
    public static void CollapsedInfoButton(g50 onClick, rr0 modifier, cq composer, int changed, int defaults) {
        DrawHelpers.render("信息", true, onClick, modifier, composer, 0, 0);
    }

    /** The camera panel's quick items: each item's text in a card. */
    public static void QuickItemsPanel(java.util.List items, rr0 modifier, cq composer, int changed) {
        itemsCard(items, modifier, composer);
    }

    /** The camera panel's menu: each entry's text in a card. */
    public static void MenuPanel(java.util.List items, rr0 modifier, cq composer, int changed) {
        itemsCard(items, modifier, composer);
    }

    /** A card of the items' texts, one a line. */
    private static void itemsCard(java.util.List items, rr0 modifier, cq composer) {
        Theme theme = Theme.palette;
        rr0 card = Objects2.paddingAll(ModifierChains.background(UiUtils.clip(modifier, DpFactory.roundedCorner(12f), 0), theme.surface, UiUtils.rectangle), 10f);
        LayoutFunctions.layout(card, ColumnLayout.columnMeasurePolicy(new Spacing(6f, true, null), ControlSessionChecker.START, composer, 0), (c, ch) -> {
            for (Object item : items) {
                line(String.valueOf(item), theme.bodyText, 13, false, 1, composer);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The camera panel's control bar, a column on a dark shade: 快捷 and 菜单 toggle their panels,
     * the focus control's tile (selected while focus is the active setting) calls onFocus, then
     * 半按对焦 (onHalfPress) and the release (onRelease: a photo, or in movie mode a recording
     * started or stopped), which need canCapture.
     */
    public static void ControlBar(boolean quickShown, boolean menuShown, CacheConfig focusControl, boolean focusActive, boolean canCapture, boolean busy, boolean movieMode,
            boolean recording, g50 onToggleQuick, g50 onToggleMenu, g50 onFocus, g50 onHalfPress, g50 onRelease, rr0 modifier, cq composer, int changed) {
        rr0 bar = Objects2.paddingAll(ModifierChains.background(SizeModifiers.fillMaxHeight(modifier, 1f), Color2.withAlpha(0.55f, Color2.BLACK), UiUtils.rectangle), 6f);
        LayoutFunctions.layout(bar, ColumnLayout.columnMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.START, composer, 0), (c, ch) -> {
            DrawHelpers.render("快捷", quickShown, onToggleQuick, ModifierCompanion.INSTANCE, composer, 0, 0);
            DrawHelpers.render("菜单", menuShown, onToggleMenu, ModifierCompanion.INSTANCE, composer, 0, 0);
            composer.startReplaceGroup(focusControl != null ? 1 : 0);
            if (focusControl != null) {
                SettingItemView(focusControl, SizeModifiers.fillMaxWidth, focusActive, onFocus, composer, 0);
            }
            composer.endReplaceGroup();
            ShutterButton(0, composer, onHalfPress, SizeModifiers.fillMaxWidth, "半按对焦", canCapture);
            ShutterButton(0, composer, onRelease, SizeModifiers.fillMaxWidth, !movieMode ? "拍照" : recording ? "停止录像" : "开始录像", canCapture);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The camera panel ({@link CameraPanel}) over the wireless preview of camera: the camera's settings
     * (read every 2 s, {@link ControlUiRefresher}) on its rail, an opened setting's choices, the
     * half-press and its focus point, and the shutter (recording in movie mode).
     */
    static void cameraPanel(CacheRequest camera, StatusMessage hdmi, CameraStatus wireless, Bitmap frame, boolean permitted, int generation, r50 onStatus, r50 onFrame,
            r50 onFrameTime, CancelSignal onRequestPermission, CancelSignal onRedetect, PerfTracker feedback, Context context, Composer composer) {
        Object[] cells = (Object[]) remember(composer, () -> {
            Object[] made = new Object[16];
            Object[] initial = {CameraSettings.EMPTY, null, null, null, new ExposureParams(MediaPaths.pack(-1f, -1f), 0, 0, 1, 1), null, false, false, false, null,
                    false, false, true, null};
            for (int i = 0; i < initial.length; i++) {
                made[i] = ComposeNodeUpdater.stateOf(initial[i]);
            }
            made[14] = new MutableCounter(0);
            made[15] = new MutableLongState(0L);
            return made;
        });
        MutableCell settings = (MutableCell) cells[0];
        MutableCell opened = (MutableCell) cells[1];
        MutableCell controlsShown = (MutableCell) cells[12];
        Effects.effect(camera, new Function1() {
            @Override
            public Object invoke(Object token) {
                ControlUiRefresher refresher = new ControlUiRefresher(camera, true, context, settings, true);
                Job job = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> refresher.refresh(s, continuation));
                return (Releasable) () -> job.cancel(null);
            }
        }, composer);
        CameraSettings read = (CameraSettings) settings.getValue();
        CacheState openedSetting = (CacheState) opened.getValue();
        java.util.List none = java.util.Collections.emptyList();
        new CameraPanel(PreviewSource.Wireless, hdmi, wireless, frame, permitted, generation, onStatus, onFrame, onFrameTime, g50Of(onRequestPermission::call), g50Of(onRedetect::call),
                openedSetting != null ? settingItem(read, openedSetting, true) : null, opened, camera, (MutableCell) cells[4], (MutableCounter) cells[14],
                (MutableCell) cells[5], feedback, () -> MainDispatcherHolder.dispatcher, (MutableCell) cells[6], (Boolean) controlsShown.getValue(),
                g50Of(() -> controlsShown.setValue(!(Boolean) controlsShown.getValue())), (MutableCell) cells[2], none, none, none, none, settingItem(read, CacheState.Focus, true),
                detectShootingMode(read) == ControlMode.Movie, settings, camera.isNikon(), (MutableCell) cells[7], (MutableCell) cells[8], (MutableCell) cells[9],
                (MutableLongState) cells[15], camera.name, (MutableCell) cells[3], (MutableCell) cells[13], context, (MutableCell) cells[10], (MutableCell) cells[11]).d(composer, 0);
    }

    /** body as a g50 (the camera panel's taps). */
    private static g50 g50Of(Runnable body) {
        return new g50() {
            @Override
            public Object invoke() {
                body.run();
                return Unit.INSTANCE;
            }
        };
    }
}
