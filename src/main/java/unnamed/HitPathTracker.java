package unnamed;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Turns the host view's motion events into pointer events for the pointer input nodes under
 * them. A pointer's nodes are found when it goes down (hit test, outermost first) and keep
 * getting its changes until it goes up. Each node gets its own copy of a change, with
 * positions local to the node; the copies of one change are chained through next, so
 * consuming any of them is seen by all. Passes: Initial outermost first, Main innermost first,
 * Final outermost first.
 */
public final class HitPathTracker {
    private final LayoutNode root;
    /** Per pointer id, the pointer input nodes it went down on, outermost first. */
    private final HashMap<Long, List<ModifierNode>> paths = new HashMap<>();
    /** Per pointer id, its last change in the root's pixels. */
    private final HashMap<Long, PointerInputState> lastChanges = new HashMap<>();

    public HitPathTracker(LayoutNode root) {
        this.root = root;
    }

    /** Dispatches event; true when some pointer input node took part of it. */
    public boolean dispatch(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL) {
            cancel();
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            int index = event.getActionIndex();
            paths.put((long) event.getPointerId(index), hitNodes(event.getX(index), event.getY(index)));
        }
        boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP;
        List<PointerInputState> changes = new ArrayList<>();
        LinkedHashSet<ModifierNode> nodes = new LinkedHashSet<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            long id = event.getPointerId(i);
            List<ModifierNode> path = paths.get(id);
            if (path == null) {
                continue;
            }
            boolean pressed = !(up && i == event.getActionIndex());
            PointerInputState last = lastChanges.get(id);
            long position = DrawScope.packFloats(event.getX(i), event.getY(i));
            PointerInputState change = last == null
                    ? new PointerInputState(id, event.getEventTime(), position, pressed, event.getPressure(i), event.getEventTime(),
                            position, false, false, PointerType.fromToolType(event.getToolType(i)), 0L)
                    : new PointerInputState(id, event.getEventTime(), position, pressed, event.getPressure(i), last.uptime,
                            last.position, last.pressed, false, PointerType.fromToolType(event.getToolType(i)), 0L);
            changes.add(change);
            nodes.addAll(path);
        }
        List<ModifierNode> order = new ArrayList<>();
        List<SnapshotResult> events = new ArrayList<>();
        for (ModifierNode node : nodes) {
            if (!node.isAttached || node.coordinator == null) {
                continue;
            }
            long offset = offsetInRoot(node.coordinator);
            List<PointerInputState> local = new ArrayList<>();
            for (PointerInputState change : changes) {
                if (paths.get(change.id).contains(node)) {
                    local.add(localCopy(change, offset));
                }
            }
            order.add(node);
            events.add(new SnapshotResult(local, event));
        }
        for (int i = 0; i < order.size(); i++) {
            dispatchTo(order.get(i), events.get(i), LoadState2.Initial);
        }
        for (int i = order.size() - 1; i >= 0; i--) {
            dispatchTo(order.get(i), events.get(i), LoadState2.Main);
        }
        for (int i = 0; i < order.size(); i++) {
            dispatchTo(order.get(i), events.get(i), LoadState2.Final);
        }
        for (PointerInputState change : changes) {
            if (change.pressed) {
                lastChanges.put(change.id, change);
            } else {
                lastChanges.remove(change.id);
                paths.remove(change.id);
            }
        }
        return !order.isEmpty();
    }

    /** Every tracked pointer is gone without an up: each node it reached is told so. */
    public void cancel() {
        LinkedHashSet<ModifierNode> nodes = new LinkedHashSet<>();
        for (List<ModifierNode> path : paths.values()) {
            nodes.addAll(path);
        }
        paths.clear();
        lastChanges.clear();
        for (ModifierNode node : nodes) {
            if (node.isAttached) {
                ((PointerInputModifierNode) node).onCancelPointerInput();
            }
        }
    }

    private static void dispatchTo(ModifierNode node, SnapshotResult event, LoadState2 pass) {
        if (node.isAttached) {
            Coordinator coordinator = node.coordinator;
            ((PointerInputModifierNode) node).onPointerEvent(event, pass, (long) coordinator.width << 32 | coordinator.height & 0xffffffffL);
        }
    }

    /** The pointer input nodes under x, y (root pixels), outermost first, each only where its coordinator covers the point. */
    private List<ModifierNode> hitNodes(float x, float y) {
        List<ModifierNode> hits = new ArrayList<>();
        for (LayoutNode layoutNode : root.hitTest(x, y)) {
            for (ModifierNode node : layoutNode.nodes) {
                addIfHit(node, x, y, hits);
                if (node instanceof DelegatingNode) {
                    for (ModifierNode each = ((DelegatingNode) node).delegate; each != null; each = each.child) {
                        addIfHit(each, x, y, hits);
                    }
                }
            }
        }
        return hits;
    }

    private static void addIfHit(ModifierNode node, float x, float y, List<ModifierNode> hits) {
        if (!(node instanceof PointerInputModifierNode) || node.coordinator == null) {
            return;
        }
        long offset = offsetInRoot(node.coordinator);
        float localX = x - Float.intBitsToFloat((int) (offset >> 32));
        float localY = y - Float.intBitsToFloat((int) offset);
        if (localX >= 0 && localY >= 0 && localX < node.coordinator.width && localY < node.coordinator.height) {
            hits.add(node);
        }
    }

    /** Where coordinator's top left corner is in the root's pixels, packed as two floats. */
    public static long offsetInRoot(Coordinator coordinator) {
        float x = 0f;
        float y = 0f;
        for (Coordinator each = coordinator; each != null; ) {
            x += each.getX();
            y += each.getY();
            if (each.wrappedBy != null) {
                each = each.wrappedBy;
            } else {
                LayoutNode parent = each.layoutNode.parent;
                each = parent == null ? null : parent.innerCoordinator;
            }
        }
        return DrawScope.packFloats(x, y);
    }

    /** change with its positions moved into the node at offset; it becomes the last of the change's chain. */
    private static PointerInputState localCopy(PointerInputState change, long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        PointerInputState tail = change;
        while (tail.next != null) {
            tail = tail.next;
        }
        PointerInputState copy = new PointerInputState(change.id, change.uptime, shift(change.position, dx, dy), change.pressed,
                change.pressure, change.previousUptime, shift(change.previousPosition, dx, dy), change.previousPressed,
                tail.isConsumed(), change.type, change.scrollDelta);
        tail.next = copy;
        return copy;
    }

    private static long shift(long position, float dx, float dy) {
        return DrawScope.packFloats(Float.intBitsToFloat((int) (position >> 32)) - dx, Float.intBitsToFloat((int) position) - dy);
    }
}
