/*
 * Evaluates whether the list is idle near its end: not dragging or flinging, the near-end flag
 * set, not hovered or focused, and the last visible item within eight of the total.
 */
package unnamed;

public final class ScrollAtEndCheck implements Function0 {
   public final Queue scrollState;
   public final boolean dragging;
   public final boolean flinging;
   public final MutableCell nearEnd;
   public final MutableCell hovered;
   public final MutableCell focused;

   public ScrollAtEndCheck(Queue scrollState, boolean dragging, boolean flinging, MutableCell nearEnd, MutableCell hovered, MutableCell focused) {
      this.scrollState = scrollState;
      this.dragging = dragging;
      this.flinging = flinging;
      this.nearEnd = nearEnd;
      this.hovered = hovered;
      this.focused = focused;
   }

   @Override
   public final Object evaluate() {
      ListLayoutInfo layoutInfo = this.scrollState.layoutInfo();
      VisibleItem lastVisible = (VisibleItem)CollectionHelpers.lastOrNull(layoutInfo.visibleItems);
      // With no visible items the index is -1, which passes only when the total is 7 or fewer;
      // e.g. a total of 20 needs a last index of at least 12.
      int lastIndex = lastVisible != null ? lastVisible.index : -1;
      return !this.dragging && !this.flinging && (Boolean)this.nearEnd.getValue() && !(Boolean)this.hovered.getValue() && !(Boolean)this.focused.getValue() && lastIndex >= layoutInfo.totalItemCount - 8;
   }
}
