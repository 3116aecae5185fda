package unnamed;

/** A graphics-layer block by kind; kind 27 scales the layer by first's value and lifts it by second's (dp, negative up). */
public final class ModifierLambda implements ClickHandler2 {
    public final int kind;
    public final State first;
    public final State second;

    public ModifierLambda(int kind, State first, State second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object obj) {
        GraphicsLayerState layer = (GraphicsLayerState) obj;
        float scale = ((Number) first.getValue()).floatValue();
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        layer.setTranslationY(layer.toPx(((Number) second.getValue()).floatValue()));
        return Unit.INSTANCE;
    }
}
