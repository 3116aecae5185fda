package unnamed;

/** The node of a {@link NodeElement}: its click handler, state, placement and whether it is enabled. */
public final class NodeElementNode extends ModifierNode {
    public ClickHandler onClick;
    public NodeState state;
    public Placement placement;
    public boolean enabled;

    public NodeElementNode(ClickHandler onClick, NodeState state, Placement placement, boolean enabled) {
        this.onClick = onClick;
        this.state = state;
        this.placement = placement;
        this.enabled = enabled;
    }

    /** The node draws its enabled look again. */
    public void onEnabledChanged() {
        invalidateDraw();
    }
}
