package unnamed;

import android.os.SystemClock;

import java.util.BitSet;
import java.util.HashMap;

/**
 * Tracks the bounds of layout nodes that rect tracker nodes registered for: an id flagged dirty
 * gets its bounds measured at the next flush and handed to each registration for it.
 */
public final class RectManager {
    public final ComposeOwner owner;
    public final RectRegistry registry = new RectRegistry();
    public final Flags dirtyFlags = new Flags();
    public final Rects rects = new Rects();
    public boolean needsUpdate;

    public RectManager(ComposeOwner owner) {
        this.owner = owner;
    }

    /** Hands the bounds of each dirty id's layout node (root coordinates, packed ints) to its registrations. */
    public void flushRects() {
        if (!this.needsUpdate) {
            return;
        }
        this.needsUpdate = false;
        this.registry.frameTime = SystemClock.uptimeMillis();
        int[] window = new int[2];
        int[] screen = new int[2];
        this.owner.getLocationInWindow(window);
        this.owner.getLocationOnScreen(screen);
        long windowOffset = PlacementContext.position(window[0], window[1]);
        long screenOffset = PlacementContext.position(screen[0], screen[1]);
        for (int id = this.dirtyFlags.nextSetBit(0); id >= 0; id = this.dirtyFlags.nextSetBit(id + 1)) {
            this.dirtyFlags.clear(id);
            for (LayerNode node = (LayerNode) this.registry.nodes.getOrNull(id); node != null; node = node.next) {
                LayoutNode layoutNode = ColorMath.requireLayoutNode(node.nodeRef);
                if (!layoutNode.isAttached()) {
                    continue;
                }
                layoutNode.tracked = true;
                Coordinator outer = layoutNode.outerCoordinator;
                long topLeft = StreamUtils.round(outer.localToRoot(0L));
                long size = outer.size();
                long bottomRight = PlacementContext.position((int) (topLeft >> 32) + (int) (size >> 32), (int) topLeft + (int) size);
                this.rects.bounds.put(id, new long[] {topLeft, bottomRight});
                node.drawAt(topLeft, bottomRight, windowOffset, screenOffset, null);
            }
        }
    }

    /** The ids whose bounds are to be handed on at the next flush. */
    public static final class Flags extends BitSet {
        public void setFlag(int id, boolean dirty) {
            set(id, dirty);
        }
    }

    /** The last bounds handed on per id (top-left and bottom-right, packed ints). */
    public final class Rects {
        public final HashMap<Integer, long[]> bounds = new HashMap<>();

        /** Forgets id's bounds; when notify is set, the id is handed on again at the next flush. */
        public void invalidate(int id, boolean notify) {
            this.bounds.remove(id);
            if (notify) {
                dirtyFlags.setFlag(id, true);
                needsUpdate = true;
            }
        }
    }
}
