package unnamed;

import java.util.List;

/**
 * The clickable node: a first down inside it (not taken by a node inside) starts a press; the
 * pointer's up then clicks, unless the press was cancelled on the way by a consumed change or by
 * the pointer leaving the node's bounds. Only one pointer is followed.
 */
public final class ClickableNode extends PressableNode {
    /** The id of the pointer being followed, or -1. */
    public long activePointer = -1;

    public ClickableNode(ActorScope interactionSource, boolean enabled, boolean showsIndication, SemanticRole role, CancelSignal onClick) {
        super(interactionSource, enabled, showsIndication, role, onClick);
    }

    @Override
    public void onPointerEvent(SnapshotResult event, LoadState2 pass, long bounds) {
        List changes = event.changes;
        if (pass == LoadState2.Main) {
            if (activePointer == -1) {
                if (!enabled || changes.isEmpty()) {
                    return;
                }
                for (Object each : changes) {
                    PointerInputState change = (PointerInputState) each;
                    if (!change.pressed || change.previousPressed || change.isConsumed()) {
                        return;
                    }
                }
                PointerInputState down = (PointerInputState) changes.get(0);
                down.consume();
                activePointer = down.id;
                startPress(down.position, false);
                return;
            }
            PointerInputState change = find(changes);
            if (change == null) {
                return;
            }
            if (change.isConsumed() || outside(change.position, bounds)) {
                cancelGesture();
            } else if (!change.pressed) {
                change.consume();
                activePointer = -1;
                releasePress(change.position, false);
                onClick.invoke();
            }
        } else if (pass == LoadState2.Final && activePointer != -1) {
            // A later node (an enclosing one) took the change after this node saw it.
            PointerInputState change = find(changes);
            if (change != null && change.pressed && change.isConsumed() && change.previousPressed) {
                cancelGesture();
            }
        }
    }

    private PointerInputState find(List changes) {
        for (Object each : changes) {
            if (((PointerInputState) each).id == activePointer) {
                return (PointerInputState) each;
            }
        }
        return null;
    }

    private static boolean outside(long position, long bounds) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return x < 0 || y < 0 || x >= (int) (bounds >> 32) || y >= (int) bounds;
    }

    private void cancelGesture() {
        activePointer = -1;
        resetPress(false);
    }

    @Override
    public void reset() {
        activePointer = -1;
        super.reset();
    }
}
