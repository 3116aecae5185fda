package unnamed;

/** The blur of a haze node drawn through a graphics layer: the node it blurs and the render effect last built for it. */
public final class HazeBlurEffect {
    public final HazeEffectNode node;
    public LazyRenderEffectHolder renderEffect;

    public HazeBlurEffect(HazeEffectNode node) {
        this.node = node;
    }
}
