/*
 * A modifier element that creates a NodeElementNode from its click handler, state, placement and
 * enabled flag, and updates existing nodes in place. During update, onClick and state are copied
 * every time, while placement and enabled are written only when they differ. Each of those two
 * changes invalidates the node, and a change to enabled also calls onEnabledChanged first.
 */
package unnamed;

final class NodeElement extends ModifierElementBase {
    public final ClickHandler onClick;
    public final NodeState state;
    public final Placement placement;
    public final boolean enabled;

    public NodeElement(final ClickHandler onClick, final NodeState state, final Placement placement, final boolean enabled) {
        this.onClick = onClick;
        this.state = state;
        this.placement = placement;
        this.enabled = enabled;
    }

    @Override
    public final ModifierNode create() {
        final Placement placement = this.placement;
        final boolean enabled = this.enabled;
        final ClickHandler onClick = this.onClick;
        final NodeState state = this.state;
        return new NodeElementNode(onClick, state, placement, enabled);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NodeElement) {
            final NodeElement other = (NodeElement) o;
            final ClickHandler otherOnClick = other.onClick;
            // onClick and placement are compared by reference and state through Objects2.areEqual,
            // so two distinct but equal handler objects make the elements unequal.
            if (this.onClick == otherOnClick && Objects2.areEqual(this.state, other.state) && this.placement == other.placement && this.enabled == other.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void update(final ModifierNode node) {
        final NodeElementNode shader = (NodeElementNode) node;
        shader.onClick = this.onClick;

        shader.state = this.state;

        final Placement currentPlacement = shader.placement;
        final Placement targetPlacement = this.placement;
        // Invalidation happens only on an actual placement change, so an update with identical
        // values leaves the node untouched.
        if (currentPlacement != targetPlacement) {
            shader.placement = targetPlacement;
            NodeInvalidator.invalidate(shader);
        }
        final boolean enabled = shader.enabled;
        final boolean passedEnabled = this.enabled;
        if (enabled == passedEnabled) {
            return;
        }
        shader.enabled = passedEnabled;
        shader.onEnabledChanged();
        NodeInvalidator.invalidate(shader);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of onClick, state and placement with factor 31, folds in enabled via
        // LayoutHelper.hashBoolean, then adds Boolean.hashCode(false), which is the constant 1237.
        return (Boolean.hashCode(false) + LayoutHelper.hashBoolean((this.placement.hashCode() + ((this.state.hashCode() + ((this.onClick.hashCode()) * 31)) * 31)) * 31, 31, this.enabled));
    }
}
