package unnamed;

import java.util.List;

/**
 * A node that scrolls its state by vertical drags over it: each move of a pressed pointer in the
 * Main pass scrolls the state by the distance moved (toward the end when dragged up, the other
 * way when reverseDirection is set), and the change is consumed when the state moved.
 */
public abstract class ScrollableNodeBase extends ModifierNode implements PointerInputModifierNode {
    public InteractionState state;
    public boolean enabled;
    public boolean reverseDirection;
    public Object flingBehavior;
    public ClickHandler onClick;

    public ScrollableNodeBase(InteractionState state, boolean enabled, boolean reverseDirection, Object flingBehavior, ClickHandler onClick) {
        updateNode(state, enabled, reverseDirection, flingBehavior, onClick);
    }

    public final void updateNode(InteractionState state, boolean enabled, boolean reverseDirection, Object flingBehavior, ClickHandler onClick) {
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.flingBehavior = flingBehavior;
        this.onClick = onClick;
    }

    @Override
    public void onPointerEvent(SnapshotResult event, LoadState2 pass, long bounds) {
        if (pass != LoadState2.Main || !enabled || state == null) {
            return;
        }
        List changes = event.changes;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputState change = (PointerInputState) changes.get(i);
            if (!change.pressed || !change.previousPressed || change.isConsumed()) {
                continue;
            }
            // y is the low float of a packed position.
            float dy = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
            float used = state.scrollBy(reverseDirection ? dy : -dy);
            if (used != 0f) {
                change.consume();
            }
        }
    }

    @Override
    public void onCancelPointerInput() {
    }
}
