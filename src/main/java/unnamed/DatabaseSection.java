package unnamed;

/**
 * The app settings list's theme section: the three theme modes, each on its preview, and the accent
 * palettes as swatches; a tap hands the choice to onMode or onPalette (the shell's state).
 */
public final class DatabaseSection implements Function3 {
    public final ThemeMode themeMode;
    public final Palette palette;
    public final r50 onMode;
    public final r50 onPalette;
    public final int kind;

    public DatabaseSection(ThemeMode themeMode, Palette palette, r50 onMode, r50 onPalette, int kind) {
        this.themeMode = themeMode;
        this.palette = palette;
        this.onMode = onMode;
        this.onPalette = onPalette;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changed) {
        cq composer = (cq) composerArg;
        Theme theme = Theme.palette;
        DrawHelpers.TitleBar("外观", AppGlobals.rememberTransitionState(-1260181536, (Function3) (scope, c, ch) -> {
            LayoutFunctions.layout(Objects2.padding(SizeModifiers.fillMaxWidth, 12f, 12f), RowLayout.rowMeasurePolicy(new Spacing(8f, true, null),
                    ControlSessionChecker.CENTER_VERTICALLY, composer, 0), (c2, ch2) -> {
                        for (ThemeMode mode : ThemeMode.values()) {
                            composer.startReplaceGroup(mode.ordinal());
                            LayoutFunctions.layout(Objects2.clickable(0, SettingsScreens.select(onMode, mode), new Weight(1f, true), true), ColumnLayout.columnMeasurePolicy(
                                    new Spacing(4f, true, null), ControlSessionChecker.CENTER_HORIZONTALLY, composer, 0), (c3, ch3) -> {
                                        rr0 tile = ModifierChains.background(UiUtils.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth, 56f), DpFactory.roundedCorner(12f), 0),
                                                mode == themeMode ? theme.accent : theme.inactiveFill, UiUtils.rectangle);
                                        LayoutFunctions.layout(Objects2.padding(tile, 3f, 3f).then(new ThemePreviewElement(mode.title, palette.argb)),
                                                LayoutFunctions.LEAF_POLICY, null, composer);
                                        ColorProvider2.text(mode.title, null, new CaptureOptions(mode == themeMode ? theme.accent : theme.titleColor, TextUnits.sp(12),
                                                FontWeightValue.emphasized, TextUnits.sp(16), 0), 0, false, 0, 0, composer, 0, 122);
                                        return Unit.INSTANCE;
                                    }, composer);
                            composer.endReplaceGroup();
                        }
                        return Unit.INSTANCE;
                    }, composer);
            LayoutFunctions.layout(Objects2.padding(SizeModifiers.fillMaxWidth, 12f, 0f), RowLayout.rowMeasurePolicy(new Spacing(8f, true, null),
                    ControlSessionChecker.CENTER_VERTICALLY, composer, 0), (c2, ch2) -> {
                        for (Palette accent : Palette.values()) {
                            composer.startReplaceGroup(accent.ordinal());
                            rr0 swatch = ModifierChains.background(UiUtils.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 32f), DpFactory.circle, 0), accent.argb, UiUtils.rectangle);
                            LayoutFunctions.layout(Objects2.clickable(0, SettingsScreens.select(onPalette, accent), swatch, true), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER),
                                    (c3, ch3) -> {
                                        composer.startReplaceGroup(accent == palette ? 1 : 0);
                                        if (accent == palette) {
                                            ColorProvider2.text("\u2713", null, new CaptureOptions(Color2.fallback, TextUnits.sp(16), FontWeightValue.emphasized,
                                                    TextUnits.sp(18), 0), 0, false, 0, 0, composer, 0, 122);
                                        }
                                        composer.endReplaceGroup();
                                        return Unit.INSTANCE;
                                    }, composer);
                            composer.endReplaceGroup();
                        }
                        return Unit.INSTANCE;
                    }, composer);
            ColorProvider2.text("主题色：" + palette.displayName + " · " + palette.description, Objects2.padding(ModifierCompanion.INSTANCE, 12f, 10f),
                    new CaptureOptions(theme.bodyColor, TextUnits.sp(12), FontWeightValue.normal, TextUnits.sp(17), 0), 0, false, 0, 0, composer, 0, 120);
            return Unit.INSTANCE;
        }, composer), composer, 0);
        return Unit.INSTANCE;
    }
}
