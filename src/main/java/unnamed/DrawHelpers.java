package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Static helpers merged under one name; here the null-safe equality used by value classes.
 */
public abstract class DrawHelpers {
    /**
     * True when both are null or a.equals(b).
     */
    public static final boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static final boolean equalsNullSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Raises the error for reading a lateinit property before it was set. */
    public static void throwLateinitError(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * Hands a coroutine's uncaught exception to the error handler in its context, or to the
     * current thread's uncaught-exception handler when the context has none.
     */
    public static void handleCoroutineException(TaskContext context, Throwable exception) {
        CoroutineErrorHandler handler = (CoroutineErrorHandler) context.foldIn(
                (found, element) -> found != null ? found : element instanceof CoroutineErrorHandler ? element : null, null);
        if (handler != null) {
            handler.handleException(context, exception);
            return;
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    public static void handleUncaught(TaskContext context, Throwable exception) {
        handleCoroutineException(context, exception);
    }

    /**
     * Channel(capacity, onBufferOverflow, onUndeliveredElement) with its defaults (mask bits); the
     * callers make the conflated channel (capacity -1).
     */
    public static SessionContext createChannel(int capacity, int mask, Function onUndelivered) {
        return new SessionContext();
    }

    /** Compares two longs as signed numbers: negative, zero or positive. */
    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    /** Whether two lists hold equal elements in the same order. */
    public static boolean sameElements(java.util.List first, java.util.List second) {
        return java.util.Objects.equals(first, second);
    }

    public static final boolean isSameOrEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    /** padding start, top, end, bottom (dp). */
    public static rr0 padding(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingElement.pad(modifier, start, top, end, bottom);
    }

    /** padding horizontal, vertical. */
    public static rr0 padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    /** padding by the values' sides. */
    public static rr0 padding(Modifier modifier, Padding padding) {
        return PaddingElement.pad(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    /** padding start, top, end, bottom; defaulted sides (mask bits) come as 0. */
    public static rr0 paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingElement.pad(modifier, start, top, end, bottom);
    }

    public static rr0 withDefaultEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingElement.pad(modifier, start, top, end, bottom);
    }

    public static rr0 withPaddingEdges(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingElement.pad(modifier, start, top, end, bottom);
    }

    /** padding horizontal, vertical; a defaulted one (mask bits) comes as 0. */
    public static rr0 withDefaultPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    public static rr0 withPaddingXY(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    public static rr0 withUniformPadding(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }

    /** A dialog's heading: one bold line in the title colour. */
    public static void ShowCaption(String text, cq composer, int changed) {
        composer.startRestartGroup(1325338962);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorProvider2.text(text, null, new CaptureOptions(Theme.palette.titleColor, TextUnits.sp(17), FontWeightValue.emphasized, TextUnits.sp(23), 0),
                    0, false, 0, 0, composer, 0, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeCallback2(text, changed, 2);
        }
    }

    /** A text button: label on the accent (inactive fill when disabled) in a rounded box; a tap calls onClick while enabled. defaults bit 3: no modifier. */
    public static void render(String label, boolean enabled, CancelSignal onClick, Modifier modifier, cq composer, int changed, int defaults) {
        Theme theme = Theme.palette;
        Modifier base = (defaults & 8) != 0 ? ModifierCompanion.INSTANCE : modifier;
        rr0 button = Objects2.padding(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(base, DpFactory.roundedCorner(12f), 0),
                enabled ? theme.accent : theme.inactiveFill, UiUtils.rectangle), enabled), 16f, 10f);
        LayoutFunctions.layout(button, BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
            ColorProvider2.text(label, null, new CaptureOptions(enabled ? theme.onPrimary : theme.secondaryText, TextUnits.sp(14), FontWeightValue.emphasized,
                    TextUnits.sp(20), 0), 0, false, 0, 0, composer, 0, 1018);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A rounded surface (clipped to its corners when clipped) filled with color, or with disabledColor when not enabled. */
    public static void drawSurface(long color, boolean reversed, boolean looping, long disabledColor, Modifier modifier, boolean enabled, boolean clipped, cq composer, int changed) {
        Modifier shaped = clipped ? UiUtils.clip(modifier, DpFactory.roundedCorner(16f), 0) : modifier;
        BoxLayout.box(ModifierChains.background(shaped, enabled ? color : disabledColor, UiUtils.rectangle), composer, 0);
    }

    /** Three loading dots; the one the time (ms, a step each 400 ms) is at is drawn in the accent, the others faded. */
    public static void ShowLoadingDots(long timeMillis, cq composer, int changed) {
        Theme theme = Theme.palette;
        int lit = (int) ((timeMillis / 400) % 3);
        Content row = RowLayout.rowMeasurePolicy(new Spacing(6f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
        LayoutFunctions.layout(ModifierCompanion.INSTANCE, row, (c, ch) -> {
            for (int i = 0; i < 3; i++) {
                BoxLayout.box(ModifierChains.background(UiUtils.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 8f), DpFactory.roundedCorner(4f), 0),
                        ColorUtils.withAlpha(i == lit ? 1f : 0.3f, theme.accent), UiUtils.rectangle), composer, 0);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** A status capsule: the text in color on a 14 % tint of it (secondary text when not active). */
    public static void showAutoStatusCapsule(String text, long color, boolean active, cq composer, int changed) {
        Theme theme = Theme.palette;
        long tint = active ? color : theme.secondaryText;
        rr0 capsule = Objects2.padding(ModifierChains.background(UiUtils.clip(ModifierCompanion.INSTANCE, DpFactory.roundedCorner(50f), 0),
                ColorUtils.withAlpha(0.14f, tint), UiUtils.rectangle), 10f, 4f);
        LayoutFunctions.layout(capsule, BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
            ColorProvider2.text(text, null, new CaptureOptions(tint, TextUnits.sp(12), FontWeightValue.emphasized, TextUnits.sp(16), 0),
                    0, false, 0, 0, composer, 0, 1018);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A primary action area: a rounded accent box after the modifier; a tap calls onClick while enabled. */
    public static void renderPrimary(ContentState state, boolean enabled, ClickHandler onClick, Modifier modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        BoxLayout.box(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(modifier, DpFactory.roundedCorner(12f), 0),
                enabled ? theme.accent : theme.inactiveFill, UiUtils.rectangle), enabled), composer, 0);
    }

    /** A secondary action area: a rounded box on the surface, outlined by a tint of the accent; a tap calls onClick while enabled. */
    public static void renderSecondary(ContentState state, boolean enabled, ClickHandler onClick, Modifier modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        BoxLayout.box(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(modifier, DpFactory.roundedCorner(12f), 0),
                enabled ? ColorUtils.withAlpha(0.12f, theme.accent) : theme.inactiveFill, UiUtils.rectangle), enabled), composer, 0);
    }

    /**
     * The content of a transition's target state (its keyed content, as AnimatedContent shows it
     * once settled), in a box with the modifier; contentKey gives the key the content is kept under.
     */
    public static void showSelectionChips(ItemWrapper transition, OutputFormat modifier, Function transitionSpec, Function contentKey, ComposableLambda content, Composer composer, int changed) {
        Object target = transition.getTargetState();
        LayoutFunctions.layout(modifier, BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (c, ch) -> {
            composer.startMovableGroup(-1, contentKey.apply(target));
            content.invokeWithTwoArgs(ControlSessionChecker.boxScope, target, composer, 0);
            composer.endMovableGroup();
            return Unit.INSTANCE;
        }, composer);
    }

    /** A 4 dp progress track filling the width: the inactive fill, with the progress fraction (0..1) in the accent; rounded when clipped. */
    public static void shaderContent(PaintConfig paint, ClipBrush clipBrush, boolean clip, Function1 onShow, Function1 onHide, float progress, cq composer, int changed) {
        Theme theme = Theme.palette;
        Modifier track = SizeModifiers.height(SizeModifiers.fillMaxWidth, 4f);
        Modifier shaped = clip ? UiUtils.clip(track, DpFactory.roundedCorner(2f), 0) : track;
        LayoutFunctions.layout(ModifierChains.background(shaped, theme.inactiveFill, UiUtils.rectangle), BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (c, ch) -> {
            BoxLayout.box(ModifierChains.background(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, Math.max(0f, Math.min(1f, progress))), 1f),
                    theme.accent, UiUtils.rectangle), composer, 0);
            return Unit.INSTANCE;
        }, composer);
    }

    /** areEqual under the name ConfirmedCaptureDevice calls. */
    public static final boolean equalsSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    /** A status row: the icon (tinted by color when active, else the secondary text colour) beside the title over the detail. */
    public static void StatusRow(kd0 icon, String title, String detail, long color, boolean active, Modifier modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        Content row = RowLayout.rowMeasurePolicy(new Spacing(12f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
        LayoutFunctions.layout(modifier, row, (c, ch) -> {
            ElevationSurface.icon(icon, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 22f), active ? color : theme.secondaryText, composer, 0);
            LayoutFunctions.layout(ModifierCompanion.INSTANCE, ColumnLayout.columnMeasurePolicy(new Spacing(2f, true, null), ControlSessionChecker.START, composer, 0), (cc, cch) -> {
                ColorProvider2.text(title, null, new CaptureOptions(theme.bodyText, TextUnits.sp(14), FontWeightValue.emphasized, TextUnits.sp(20), 0),
                        0, false, 0, 0, composer, 0, 1018);
                ColorProvider2.text(detail, null, new CaptureOptions(theme.secondaryText, TextUnits.sp(12), FontWeightValue.normal, TextUnits.sp(16), 0),
                        0, false, 0, 0, composer, 0, 1018);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A settings menu row: the icon on a tinted tile, the title over its summary, a trailing arrow; a tap calls onClick. */
    public static void showHeader(kd0 icon, String title, String summary, g50 onClick, cq composer, int changed) {
        composer.startReplaceGroup(-1208544741);
        Theme theme = Theme.palette;
        rr0 row = Objects2.padding(Objects2.clickable(0, onClick, SizeModifiers.fillMaxWidth, true), 14f, 12f);
        LayoutFunctions.layout(row, RowLayout.rowMeasurePolicy(new Spacing(12f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0), (c, ch) -> {
            rr0 tile = ModifierChains.background(UiUtils.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 32f), DpFactory.roundedCorner(10f), 0),
                    Color2.withAlpha(0.14f, theme.accent), UiUtils.rectangle);
            LayoutFunctions.layout(tile, BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c2, ch2) -> {
                PainterUtils.icon(icon, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18f), theme.accent, composer, 0);
                return Unit.INSTANCE;
            }, composer);
            LayoutFunctions.layout(new Weight(1f, true), ColumnLayout.columnMeasurePolicy(new Spacing(2f, true, null), ControlSessionChecker.START, composer, 0), (c3, ch3) -> {
                ColorProvider2.text(title, null, new CaptureOptions(theme.titleColor, TextUnits.sp(15), FontWeightValue.emphasized, TextUnits.sp(20), 0), 0, false, 0, 0, composer, 0, 122);
                ColorProvider2.text(summary, null, new CaptureOptions(theme.bodyColor, TextUnits.sp(12), FontWeightValue.normal, TextUnits.sp(17), 0), 0, false, 0, 0, composer, 0, 122);
                return Unit.INSTANCE;
            }, composer);
            trailingArrow(null, composer, 0);
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** A thin full-width line in the outline colour; defaults bit 1: no modifier. */
    public static void divider(rr0 modifier, cq composer, int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        LayoutFunctions.layout(ModifierChains.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1f), 1f), Color2.withAlpha(0.5f, Theme.palette.outline),
                UiUtils.rectangle), LayoutFunctions.LEAF_POLICY, null, composer);
    }

    /** The app's logo: a placeholder tile in the accent colour with the app's initial. */
    public static void appLogo(rr0 modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        LayoutFunctions.layout(ModifierChains.background(UiUtils.clip(modifier, DpFactory.roundedCorner(14f), 0), theme.accent, UiUtils.rectangle),
                BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
                    ColorProvider2.text("D", null, new CaptureOptions(theme.onPrimary, TextUnits.sp(24), FontWeightValue.emphasized, TextUnits.sp(28), 0), 0, false, 0, 0, composer, 0, 122);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** The installed version as a small capsule: "v" and the version. */
    public static void versionLabel(String version, cq composer, int changed) {
        Theme theme = Theme.palette;
        LayoutFunctions.layout(Objects2.padding(ModifierChains.background(UiUtils.clip(ModifierCompanion.INSTANCE, DpFactory.roundedCorner(8f), 0),
                Color2.withAlpha(0.14f, theme.accent), UiUtils.rectangle), 7f, 2f), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
                    ColorProvider2.text("v" + version, null, new CaptureOptions(theme.accent, TextUnits.sp(11), FontWeightValue.emphasized, TextUnits.sp(15), 0), 0, false, 0, 0, composer, 0, 122);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** A feature named on a small capsule, its text in the style given. */
    public static void featureChip(String text, CaptureOptions style, cq composer, int changed) {
        LayoutFunctions.layout(Objects2.padding(ModifierChains.background(UiUtils.clip(ModifierCompanion.INSTANCE, DpFactory.roundedCorner(10f), 0),
                Color2.withAlpha(0.1f, Theme.palette.accent), UiUtils.rectangle), 9f, 4f), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
                    ColorProvider2.text(text, null, style, 0, false, 0, 0, composer, 0, 122);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** The about row's icon: an "i" on a tinted circle. */
    public static void actionIcon(rr0 modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        LayoutFunctions.layout(ModifierChains.background(UiUtils.clip(modifier, DpFactory.circle, 0), Color2.withAlpha(0.14f, theme.accent), UiUtils.rectangle),
                BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
                    ColorProvider2.text("i", null, new CaptureOptions(theme.accent, TextUnits.sp(15), FontWeightValue.emphasized, TextUnits.sp(18), 0), 0, false, 0, 0, composer, 0, 122);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** A row's trailing arrow: "›" in the secondary text colour. */
    public static void trailingArrow(rr0 modifier, cq composer, int changed) {
        ColorProvider2.text("\u203a", modifier, new CaptureOptions(Theme.palette.secondaryText, TextUnits.sp(20), FontWeightValue.normal, TextUnits.sp(22), 0), 0, false, 0, 0,
                composer, 0, modifier == null ? 122 : 120);
    }

    /** clickable under the name the about row calls: a tap on the modifier's node calls onClick. */
    public static rr0 applyToggleModifier(int mask, g50 onClick, rr0 modifier, boolean enabledDefault) {
        return Objects2.clickable(0, onClick, modifier, true);
    }

    /** A settings group: its title over a rounded card holding content, composed in a column's scope. */
    public static void TitleBar(String title, ComposableLambda content, cq composer, int changed) {
        Theme theme = Theme.palette;
        LayoutFunctions.layout(Objects2.padding(SizeModifiers.fillMaxWidth, 14f, 6f), ColumnLayout.columnMeasurePolicy(new Spacing(6f, true, null),
                ControlSessionChecker.START, composer, 0), (c, ch) -> {
                    ColorProvider2.text(title, Objects2.padding(ModifierCompanion.INSTANCE, 4f, 0f), new CaptureOptions(theme.secondaryText, TextUnits.sp(13),
                            FontWeightValue.emphasized, TextUnits.sp(18), 0), 0, false, 0, 0, composer, 0, 120);
                    LayoutFunctions.layout(ModifierChains.background(UiUtils.clip(SizeModifiers.fillMaxWidth, DpFactory.roundedCorner(16f), 0), theme.surface,
                            UiUtils.rectangle), ColumnLayout.columnMeasurePolicy(JsonFields.defaultPlacement, ControlSessionChecker.START, composer, 0), (c2, ch2) -> {
                                content.invoke(RecomposeScope.instance, composer, 6);
                                return Unit.INSTANCE;
                            }, composer);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** The inset divider between settings rows ({@link #divider}). */
    public static void ShowSpacer(rr0 modifier, cq composer, int changed, int defaults) {
        divider(modifier, composer, changed, defaults);
    }

    /** A settings row showing a value: the icon, the title over its summary, the value and an arrow; a tap calls onClick. defaults bit 4: the value in the accent colour. */
    public static void ShowSettingRow(kd0 icon, String title, String value, String summary, long valueColor, CancelSignal onClick, cq composer, int changed, int defaults) {
        Theme theme = Theme.palette;
        long color = (defaults & 16) != 0 ? theme.accent : valueColor;
        settingRow(icon, title, summary, Objects2.clickable(0, onClick, SizeModifiers.fillMaxWidth, true), composer, () -> {
            ColorProvider2.text(value, null, new CaptureOptions(color, TextUnits.sp(13), FontWeightValue.emphasized, TextUnits.sp(18), 0), 0, false, 1, 0, composer, 0, 74);
            trailingArrow(null, composer, 0);
        });
    }

    /** A settings row with a switch: the icon, the title over its summary and the switch; a tap gives onChange the switched value. */
    public static void ShowSettingSwitch(kd0 icon, String title, String summary, boolean checked, Function onChange, cq composer, int changed) {
        Theme theme = Theme.palette;
        CancelSignal toggle = new CancelSignal() {
            @Override
            public Object call() {
                return onChange.apply(!checked);
            }
        };
        settingRow(icon, title, summary, Objects2.clickable(0, toggle, SizeModifiers.fillMaxWidth, true), composer, () -> {
            rr0 track = Objects2.padding(ModifierChains.background(UiUtils.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 44f, 26f), DpFactory.circle, 0),
                    checked ? theme.accent : theme.inactiveFill, UiUtils.rectangle), 3f, 3f);
            LayoutFunctions.layout(track, BoxPolicies.measurePolicy(checked ? o2.f : o2.d), (c, ch) -> {
                LayoutFunctions.layout(ModifierChains.background(UiUtils.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 20f), DpFactory.circle, 0), Color2.fallback,
                        UiUtils.rectangle), LayoutFunctions.LEAF_POLICY, null, composer);
                return Unit.INSTANCE;
            }, composer);
        });
    }

    /** A settings row: the icon (when there is one), the title over its summary (taking the room left), then the trailing content. */
    static void settingRow(kd0 icon, String title, String summary, rr0 modifier, cq composer, Runnable trailing) {
        Theme theme = Theme.palette;
        LayoutFunctions.layout(Objects2.padding(modifier, 14f, 12f), RowLayout.rowMeasurePolicy(new Spacing(12f, true, null), ControlSessionChecker.CENTER_VERTICALLY,
                composer, 0), (c, ch) -> {
                    if (icon != null) {
                        PainterUtils.icon(icon, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 22f), theme.accent, composer, 0);
                    }
                    LayoutFunctions.layout(new Weight(1f, true), ColumnLayout.columnMeasurePolicy(new Spacing(2f, true, null), ControlSessionChecker.START, composer, 0), (c2, ch2) -> {
                        ColorProvider2.text(title, null, new CaptureOptions(theme.titleColor, TextUnits.sp(15), FontWeightValue.normal, TextUnits.sp(20), 0), 0, false, 0, 0, composer, 0, 122);
                        ColorProvider2.text(summary, null, new CaptureOptions(theme.bodyColor, TextUnits.sp(12), FontWeightValue.normal, TextUnits.sp(17), 0), 0, false, 0, 0, composer, 0, 122);
                        return Unit.INSTANCE;
                    }, composer);
                    trailing.run();
                    return Unit.INSTANCE;
                }, composer);
    }

    /** A switch row: the icon, the title over the detail, and an on/off capsule; a tap hands the flipped value to onChange. */
    public static void renderPalette(ColorPalette icon, String title, String detail, boolean checked, r50 onChange, cq composer, int changed) {
        Theme theme = Theme.palette;
        Content row = RowLayout.rowMeasurePolicy(new Spacing(10f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
        LayoutFunctions.layout(Objects2.padding(Objects2.clickable(0, () -> onChange.g(!checked), SizeModifiers.fillMaxWidth, true), 4f, 8f), row, (c, ch) -> {
            PainterUtils.icon(icon, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 20f), theme.accent, composer, 0);
            ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(new Spacing(2f, true, null), ControlSessionChecker.START, composer, 0);
            LayoutFunctions.layout(new WeightFillElement(1f, true), column, (t, tch) -> {
                ColorProvider2.text(title, null, new CaptureOptions(theme.bodyText, TextUnits.sp(15), FontWeightValue.emphasized, TextUnits.sp(20), 0),
                        0, false, 1, 0, composer, 0, 1018);
                ColorProvider2.text(detail, null, new CaptureOptions(theme.secondaryText, TextUnits.sp(12), FontWeightValue.normal, TextUnits.sp(16), 0),
                        0, false, 2, 0, composer, 0, 1018);
                return Unit.INSTANCE;
            }, composer);
            showAutoStatusCapsule(checked ? "\u5f00" : "\u5173", theme.accent, checked, composer, 0);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The connection status card: a dot in the status's colour (accent when found or connected,
     * red when nothing was found or it failed), growing while a detection or connection is active,
     * beside the state's title, summary and detail; dimmed when not enabled.
     */
    public static void DeviceStatusPulse(CameraConnectionState state, boolean enabled, boolean active, OutputFormat modifier, cq composer, int changed) {
        Theme theme = Theme.palette;
        long color = state.status == LoadState.NotFound || state.status == LoadState.Error ? 0xFFE5484DL
                : state.status == LoadState.Found || state.status == LoadState.Connected ? theme.accent : theme.secondaryText;
        float alpha = enabled ? 1f : 0.45f;
        AnimatedValue dot = AnimatedFloatFactory.animateFloat(active ? 14f : 10f, AnimationFactory.tween(420, 0, TweenDefaults.STANDARD), "device-status-pulse", composer, 0);
        rr0 card = Objects2.paddingAll(ModifierChains.background(UiUtils.clip(modifier != null ? modifier : ModifierCompanion.INSTANCE, DpFactory.roundedCorner(14f), 0),
                ColorUtils.withAlpha(0.06f, theme.bodyText), UiUtils.rectangle), 14f);
        Content row = RowLayout.rowMeasurePolicy(new Spacing(12f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0);
        LayoutFunctions.layout(card, row, (r, rch) -> {
            float size = ((Number) dot.getValue()).floatValue();
            LayoutFunctions.layout(ModifierChains.background(UiUtils.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, size), DpFactory.roundedCorner(50f), 0),
                    ColorUtils.withAlpha(alpha, color), UiUtils.rectangle), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (d, dch) -> Unit.INSTANCE, composer);
            ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(new Spacing(3f, true, null), ControlSessionChecker.START, composer, 0);
            LayoutFunctions.layout(new WeightFillElement(1f, true), column, (c, ch) -> {
                statusLine(state.title, ColorUtils.withAlpha(alpha, theme.bodyText), 16, true, composer);
                statusLine(state.summary, ColorUtils.withAlpha(alpha, color), 13, false, composer);
                statusLine(state.detail, ColorUtils.withAlpha(alpha, theme.secondaryText), 12, false, composer);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /** One line of the status card, bold when emphasized. */
    private static void statusLine(String text, long color, double sp, boolean emphasized, cq composer) {
        ColorProvider2.text(text, null, new CaptureOptions(color, TextUnits.getSp(sp), emphasized ? FontWeightValue.emphasized : FontWeightValue.normal,
                TextUnits.getSp(sp * 1.3), 0), 0, false, 3, 0, composer, 0, 1018);
    }

    /**
     * Switches GPS tracking on once a location permission is held: stores the switch, asks for the
     * notification permission the tracking notification needs (Android 13 and later), starts the
     * tracking service and shows the switch on with the stored track state.
     */
    public static void startGpsTrackingWithPermission(android.content.Context context, PermissionHost notificationRequester, MutableCell trackState, MutableCell enabled) {
        CameraRegistry.setGpsTrackingEnabled(context, true);
        if (android.os.Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            notificationRequester.requestPermissions(new Object[]{"android.permission.POST_NOTIFICATIONS"});
        }
        context.startForegroundService(new android.content.Intent(context, com.fan.cameratransfer.GpsTrackForegroundService.class));
        enabled.setValue(Boolean.TRUE);
        trackState.setValue(CameraRegistry.loadGpsTrackState(context));
    }

    /** Whether a and b are equal, both null counting as equal (equalsNullSafe under the name the holder classes call). */
    public static boolean objectsEqual(Object a, Object b) {
        return equalsNullSafe(a, b);
    }

    /** A device's status line: the label and the time (ms since the epoch) it was seen, as hour:minute:second. */
    public static void DeviceStatusRow(String label, long timeMillis, OutputFormat modifier, cq composer, int changed) {
        ColorProvider2.text(label + " · " + new java.text.SimpleDateFormat("HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date(timeMillis)),
                modifier == null ? ModifierCompanion.INSTANCE : modifier, new CaptureOptions(Theme.palette.secondaryText, TextUnits.sp(12), FontWeightValue.normal,
                TextUnits.sp(16), 0), 2, true, 1, 1, composer, 0, 0);
    }

    /** clickable under the name the donation sheet calls: a tap on the modifier's node calls onClick. */
    public static rr0 withClick(int mask, CancelSignal onClick, Modifier modifier, boolean enabledDefault) {
        return Objects2.clickable(0, onClick, modifier, true);
    }

    /** A sheet's heading: one bold line in the title colour, centred. */
    public static void sectionTitle(String title, cq composer, int changed) {
        ColorProvider2.text(title, null, new CaptureOptions(Theme.palette.titleColor, TextUnits.sp(18), FontWeightValue.emphasized, TextUnits.sp(24), 0),
                0, false, 0, 0, composer, 0, 122);
    }

    /** A text link: title in the accent colour; a tap calls onClick. */
    public static void showTitle(String title, CancelSignal onClick, cq composer, int changed) {
        ColorProvider2.text(title, Objects2.padding(Objects2.clickable(0, onClick, ModifierCompanion.INSTANCE, true), 4f, 4f),
                new CaptureOptions(Theme.palette.accent, TextUnits.sp(13), FontWeightValue.emphasized, TextUnits.sp(18), 0), 0, false, 0, 0, composer, 0, 120);
    }

    /** A dialog's buttons side by side at the end: first, and second when it is given; each tap calls its action. */
    public static void ShowTwoButtonPanel(String first, CancelSignal onFirst, String second, CancelSignal onSecond, cq composer, int changed, int defaults) {
        LayoutFunctions.layout(SizeModifiers.fillMaxWidth, RowLayout.rowMeasurePolicy(new Spacing(10f, true, new LambdaDispatcher(1)),
                ControlSessionChecker.CENTER_VERTICALLY, composer, 0), (c, ch) -> {
                    render(first, true, onFirst, ModifierCompanion.INSTANCE, composer, 0, 0);
                    composer.startReplaceGroup(second != null ? 1 : 0);
                    if (second != null) {
                        render(second, true, onSecond, ModifierCompanion.INSTANCE, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }, composer);
    }

    /** A plain placeholder image icon: a frame with a mountain, one solid shape. */
    public static ColorPalette getRoundedImageIcon() {
        return ColorPalette.of("RoundedImage", new VectorPathBuilder(8).addMoveTo(3f, 4f).addLineTo(21f, 4f).addLineTo(21f, 20f).addLineTo(3f, 20f)
                .addLineTo(3f, 17f).addLineTo(9f, 10f).addLineTo(14f, 16f).addLineTo(17f, 13f).addLineTo(21f, 17f).addClose());
    }

    /** {@link #ShowTwoButtonPanel} under the name the GPS dialog calls. */
    public static void ShowTwoButtons(String first, CancelSignal onFirst, String second, CancelSignal onSecond, cq composer, int changed, int defaults) {
        ShowTwoButtonPanel(first, onFirst, second, onSecond, composer, changed, defaults);
    }

    /** The GPS track dialog ({@link gk0#c}) under the name its restart lambda calls. */
    public static void ShowCallbackPair(CancelSignal onCancel, CancelSignal onEnable, cq composer, int changed) {
        gk0.c(onCancel, onEnable, composer, changed);
    }

    /** An indicator dot size dp wide in the accent: filled, or a ring for OUTLINED. */
    public static void DrawIndicator(DrawStyle style, float size, cq composer, int changed) {
        composer.startRestartGroup(-1930143374);
        long accent = Theme.palette.accent;
        rr0 dot = SizeModifiers.size(ModifierCompanion.INSTANCE, size);
        BoxLayout.box(style == DrawStyle.FILLED ? ModifierChains.background(UiUtils.clip(dot, DpFactory.circle, 0), accent, UiUtils.rectangle)
                : UiFunctions.border(dot, Math.max(1f, size / 6f), DpFactory.circle, accent, accent), composer, 0);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda(style, size, changed, 1);
        }
    }
}
