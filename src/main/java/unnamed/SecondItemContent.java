package unnamed;

/**
 * A list's second item, under the first: a full-width strip in the content state's colour, edged
 * below in the border state's colour, pressed through the interaction source.
 */
public final class SecondItemContent implements Function3 {
    public final ActorScope interactionSource;
    public final cw0 borderBrush;
    public final cw0 contentBrush;

    public SecondItemContent(ActorScope interactionSource, cw0 borderBrush, cw0 contentBrush) {
        this.interactionSource = interactionSource;
        this.borderBrush = borderBrush;
        this.contentBrush = contentBrush;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        rr0 strip = SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1f), 8f);
        BoxLayout.box(ModifierChains.background(strip, (Long) contentBrush.getValue(), UiUtils.rectangle), c, 0);
        BoxLayout.box(ModifierChains.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1f), 1f),
                (Long) borderBrush.getValue(), UiUtils.rectangle), c, 0);
        return Unit.INSTANCE;
    }
}
