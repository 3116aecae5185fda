package unnamed;

/**
 * The ripple indication of an interaction source: while attached it keeps one ripple effect as its
 * delegate when the ripple configuration in effect is not null (see RenderTask kind 0).
 */
public final class RenderOwner extends DelegatingNode {
    public final ActorScope scope;
    public final boolean bounded;
    /** The ripples' radius in dp; 0 reaches the farthest corner. */
    public final float radius;
    public RippleEffect effect;

    public RenderOwner(ActorScope scope, boolean bounded, float radius) {
        this.scope = scope;
        this.bounded = bounded;
        this.radius = radius;
    }

    @Override
    public void onAttach() {
        new RenderTask(this, 0).invoke();
        super.onAttach();
    }

    /** Makes effect a delegate, drawing with this node. */
    public void attachEffect(RippleEffect effect) {
        delegate(effect);
        layoutNode.refreshCoordinators();
    }

    public void removeEffect(RippleEffect effect) {
        undelegate(effect);
        layoutNode.refreshCoordinators();
    }
}
