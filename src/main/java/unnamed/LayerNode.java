/*
 * Forms an entry in a RectRegistry that links a rect-tracking node to a consumer. Entries sharing
 * a key are kept as a singly linked chain through `next`, with the chain's head stored in the
 * registry's `nodes` map; entries on the registry's `pending` list are linked the same way.
 * `drawAt` turns a layout position into a RectUpdate for the consumer, and `unlink` removes this
 * entry from whichever chain holds it.
 */
package unnamed;

public final class LayerNode {
    public final RectRegistry owner;
    public final int key;
    public final RectTrackerNode nodeRef;
    public final RectConsumer consumer;
    /**
     * Starts at Long.MIN_VALUE.
     */
    public long lastTime;
    /**
     * Next entry in the same chain. It is set to null whenever this entry is unlinked.
     */
    public LayerNode next;
    public long startOffset;
    public long endOffset;

    public LayerNode(RectRegistry rectRegistry, int i, RectTrackerNode rectTrackerNode, RectConsumer rectConsumer) {
        this.owner = rectRegistry;
        this.key = i;
        this.nodeRef = rectTrackerNode;
        this.consumer = rectConsumer;
        this.lastTime = Long.MIN_VALUE;
    }

    /**
     * Nothing is sent while the layout node is detached. When the node's coordinator is its outer
     * one, the given rect passes through unchanged.
     */
    public final void drawAt(long j, long j2, long j3, long j4, float[] fArr) {
        RectUpdate update;
        long frameTime = this.owner.frameTime;
        RectTrackerNode rectTrackerNode = this.nodeRef;
        Coordinator coordinator = ColorMath.requireCoordinator(rectTrackerNode, 2);
        LayoutNode layoutNode = ColorMath.requireLayoutNode(rectTrackerNode);
        boolean attached = layoutNode.isAttached();
        NodeChain chain = layoutNode.nodes;
        if (!attached) {
            update = null;
        } else if (layoutNode.outerCoordinator != coordinator) {
            // Convert the integer offset into a packed float position.
            long highBits = Float.floatToRawIntBits((int) (j >> 32));
            // The high and low 32-bit halves of `j` each become float bits in the matching half of
            // the packed position.
            long position = (Float.floatToRawIntBits((int) (j & 0xffffffffL)) & 0xffffffffL) | (highBits << 32);
            long size = coordinator.size();
            Coordinator outer = layoutNode.outerCoordinator;
            // Maps the position into the outer coordinator's space and rounds it, giving the
            // top-left corner.
            long rounded = StreamUtils.round(outer.localPositionOf(coordinator, position));
            // The bottom-right corner is the top-left plus the coordinator's size, per half.
            // Example: rounded (10, 20) and size (30, 40) give (40, 60).
            update = new RectUpdate(rounded,
                    (0xffffffffL & (((int) (rounded & 0xffffffffL)) + ((int) (size & 0xffffffffL))))
                    | (((long) (((int) (rounded >> 32)) + ((int) (size >> 32)))) << 32), j3, j4, frameTime, fArr, rectTrackerNode);
        } else {
            update = new RectUpdate(j, j2, j3, j4, frameTime, fArr, rectTrackerNode);
        }
        if (update == null) {
            return;
        }
        this.consumer.accept(update);
    }

    /**
     * Looks for this entry first in the keyed chain for `key`, then in the pending list. It
     * returns as soon as it splices the entry out.
     */
    public final void unlink() {
        RectRegistry rectRegistry = this.owner;
        LongKeyMap nodes = rectRegistry.nodes;
        int key = this.key;
        // Removing the head is the lookup; every branch that keeps the key re-inserts a value
        // through findIndex.
        LayerNode head = (LayerNode) nodes.remove(key);
        chainSearch: {
            if (head != null) {
                if (head != this) {
                    // Put the removed head back, then unlink this node from its chain.
                    int index = nodes.findIndex(key);
                    Object[] values = nodes.values;
                    Object oldValue = values[index];
                    nodes.keys[index] = key;
                    values[index] = head;
                    // Walks the chain until this entry is found and bypassed. If the chain ends
                    // without finding it, control leaves the block to search the pending list.
                    while (true) {
                        LayerNode following = head.next;
                        if (following == null) {
                            break chainSearch;
                        }
                        if (following == this) {
                            head.next = this.next;
                            this.next = null;
                            return;
                        }
                        head = following;
                    }
                }
                // This entry was the head, so its successor becomes the new head under the same
                // key.
                LayerNode following = this.next;
                this.next = null;
                if (following != null) {
                    int index = nodes.findIndex(key);
                    Object[] values = nodes.values;
                    Object oldValue = values[index];
                    nodes.keys[index] = key;
                    values[index] = following;
                    return;
                }
                // The last entry for the key is gone, so the key stays removed, and a tracked
                // layout node has its rect invalidated through its owner's rect manager.
                LayoutNode layoutNode = ColorMath.requireLayoutNode(this.nodeRef.node);
                if (layoutNode.tracked) {
                    ((ComposeOwner) LayoutNodeOwners.ownerOf(layoutNode)).getRectManager().rects.invalidate(layoutNode.id, false);
                }
                return;
            }
        }
        // Reached when the key had no chain or the chain lacked this entry; the pending list is
        // then searched from its head.
        LayerNode current = rectRegistry.pending;
        if (current == this) {
            rectRegistry.pending = current.next;
            this.next = null;
            return;
        }
        LayerNode candidate = current != null ? current.next : null;
        // `previous` trails `current` so the found entry can be bypassed; if it is never found,
        // nothing changes.
        while (true) {
            LayerNode previous = current;
            current = candidate;
            if (current == null) {
                break;
            }
            if (current == this) {
                if (previous != null) {
                    previous.next = current.next;
                }
                this.next = null;
                return;
            }
            candidate = current.next;
        }
    }
}
