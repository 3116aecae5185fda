package unnamed;

import java.util.ArrayList;

/** Animates a lazy layout's items; disappearingItems are those still drawn while they leave. */
public final class NodeAnimator {
    public final ArrayList disappearingItems = new ArrayList();
    /** The node drawing the disappearing items, null when none does. */
    public DisplayingDisappearingItemsNode owner;

    /** Forgets every item animation. */
    public void reset() {
        disappearingItems.clear();
    }
}
