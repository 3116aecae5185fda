/*
 * Modifier element that carries scroll interaction settings and turns them into a ScrollableNode.
 * create builds a fresh node, and update pushes the same four values into an existing node; both
 * pass null in the fourth position. equals and hashCode decide whether a new element counts as a
 * change.
 */
package unnamed;

final class ScrollableElement extends ElementBase {
    public final InteractionState state;
    public final boolean enabled;
    public final boolean reverseDirection;
    public final ClickHandler onClick;

    public ScrollableElement(InteractionState interactionState, boolean enabled, boolean reverseDirection, ClickHandler clickHandler) {
        this.state = interactionState;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.onClick = clickHandler;
    }

    @Override
    public final ModifierNode create() {
        return new ScrollableNode(this.state, this.enabled, this.reverseDirection, null, this.onClick);
    }

    @Override
    public final void update(ModifierNode node) {
        // The node passed in must be a ScrollableNode, or the cast throws ClassCastException.
        ScrollableNodeBase scrollableNode = (ScrollableNode) node;
        scrollableNode.updateNode(this.state, this.enabled, this.reverseDirection, null, this.onClick);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class must match exactly, so an object of any other class is unequal even when its
        // fields look alike.
        if (other == null || ScrollableElement.class != other.getClass()) {
            return false;
        }
        ScrollableElement scrollableElement = (ScrollableElement) other;
        // onClick is compared by reference, so a distinct but equivalent handler makes the
        // elements unequal.
        return DrawHelpers.areEqual(this.state, scrollableElement.state) && this.enabled == scrollableElement.enabled && this.reverseDirection == scrollableElement.reverseDirection && this.onClick == scrollableElement.onClick;
    }

    @Override
    public final int hashCode() {
        InteractionState interactionState = this.state;
        // state may be null and then adds 0, while onClick must be non-null or hashing throws. The
        // two boolean flags are mixed in with the constants 31 and 29791.
        return this.onClick.hashCode() + LayoutHelper.mixBoolean(LayoutHelper.mixBoolean((interactionState != null ? interactionState.hashCode() : 0) * 961, 31, this.enabled), 29791, this.reverseDirection);
    }
}
