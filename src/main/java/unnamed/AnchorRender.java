package unnamed;

/** The graphics layer block of an animated content item: clipped when its transform's size behaviour clips. */
public final class AnchorRender implements Function {
    public final TransitionPair transform;

    public AnchorRender(TransitionPair transform) {
        this.transform = transform;
    }

    @Override
    public Object apply(Object layer) {
        ((GraphicsLayerState) layer).clip = transform.sizeBehavior.clip;
        return Unit.INSTANCE;
    }
}
