package unnamed;

/**
 * A list's first item: the text in a full-width field of the given shape, filled with the
 * background state's colour and edged below in the border state's colour; dimmed when not enabled.
 */
public final class FirstItemContent implements Function3 {
    public final ScopeProvider scope;
    public final boolean enabled;
    public final String text;
    public final Shape shape;
    public final cw0 backgroundBrush;
    public final cw0 borderBrush;

    public FirstItemContent(ScopeProvider scope, boolean enabled, String text, Shape shape, cw0 backgroundBrush, cw0 borderBrush) {
        this.scope = scope;
        this.enabled = enabled;
        this.text = text;
        this.shape = shape;
        this.backgroundBrush = backgroundBrush;
        this.borderBrush = borderBrush;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        float alpha = enabled ? 1f : 0.38f;
        long background = ColorUtils.withAlpha(alpha, (Long) backgroundBrush.getValue());
        rr0 field = ModifierChains.background(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1f), background, shape);
        ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(new Spacing(0f, true, null), ControlSessionChecker.START, c, 0);
        LayoutFunctions.layout(field, column, (c2, ch) -> {
            ColorProvider2.text(text, Objects2.padding(ModifierCompanion.INSTANCE, 12f, 10f), new CaptureOptions(ColorUtils.withAlpha(alpha, Theme.palette.bodyText),
                    TextUnits.getSp(14.0), FontWeightValue.normal, TextUnits.getSp(18.0), 0), 0, false, 1, 0, c, 0, 1018);
            BoxLayout.box(ModifierChains.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1f), 1f),
                    (Long) borderBrush.getValue(), UiUtils.rectangle), c, 0);
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }
}
