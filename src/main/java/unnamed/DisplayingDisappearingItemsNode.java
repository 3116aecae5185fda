/*
 * A modifier node that owns a NodeAnimator. Releasing the node resets the animator and detaches it
 * by clearing its owner. Drawing passes each disappearing item to LayoutHelper.checkItem and then
 * draws the node's content. Equality and hash code are both derived from the animator alone.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ModifierNode implements ContentDrawer {
    public NodeAnimator animator;

    @Override
    public final void onReset() {
        final NodeAnimator animator = this.animator;
        // The getClass call throws NullPointerException if no animator is set; its result is not
        // used.
        animator.getClass();
    }

    @Override
    public final void onRelease() {
        final NodeAnimator animator = this.animator;
        animator.reset();
        // The owner is cleared after reset, so reset still runs with the owner attached.
        animator.owner = null;
    }

    @Override
    public final void onAnimationEnd(final DrawPoint dj) {
        final ArrayList list = this.animator.disappearingItems;
        // Each disappearing item is checked; the content is drawn with or without them.
        for (int i = 0; i < list.size(); i++) {
            LayoutHelper.checkItem(list.get(i));
        }
        dj.drawContent();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        final DisplayingDisappearingItemsNode other = (DisplayingDisappearingItemsNode) o;
        if (!Objects2.areEqual(this.animator, other.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.animator.hashCode());
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
