package unnamed;

/** The scrollable node {@link ScrollableElement} creates. */
public final class ScrollableNode extends ScrollableNodeBase {
    public ScrollableNode(InteractionState state, boolean enabled, boolean reverseDirection, Object flingBehavior, ClickHandler onClick) {
        super(state, enabled, reverseDirection, flingBehavior, onClick);
    }
}
