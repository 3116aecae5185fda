/*
 * Reference-counted pin on an item: each pin raises pinCount, each release lowers it. The item
 * sits in its owner's pinnedItems only while the count is above zero. The first pin also pins the
 * parent read from parentState, and that same parent is released when the count returns to zero.
 */
package unnamed;

public final class PinnableItem {
   public final Object content;
   public final PinnedItemsOwner owner;
   public int index;
   public int pinCount;
   public PinnableItem parentItem;
   public final ObservableState parentState;
   public boolean isDisposed;

   public PinnableItem(Object content, PinnedItemsOwner owner) {
      this.content = content;
      this.owner = owner;
      this.index = -1;
      this.parentState = ComposeNodeUpdater.mutableStateOf(null);
   }

   public final PinnableItem pin() {
      if (this.isDisposed) {
         ErrorChecks.illegalState("Pin should not be called on an already disposed item ");
      }

      if (this.pinCount == 0) {
         this.owner.pinnedItems.add(this);
         PinnableItem parent = (PinnableItem)this.parentState.getValue();
         if (parent != null) {
            parent.pin();
         }

         // The parent is stored here so that release frees the one that was pinned, even if
         // parentState changes in between.
         this.parentItem = parent;
      }

      this.pinCount++;
      return this;
   }

   /** {@link #pin} under the name the focusable nodes use. */
   public final PinnableItem acquire() {
      return pin();
   }

   public final void release() {
      // Calling release on a disposed item does nothing.
      if (!this.isDisposed) {
         if (this.pinCount <= 0) {
            ErrorChecks.illegalState("Release should only be called once");
         }

         this.pinCount--;
         if (this.pinCount == 0) {
            this.owner.pinnedItems.remove(this);
            PinnableItem parent = this.parentItem;
            if (parent != null) {
               parent.release();
            }

            this.parentItem = null;
         }
      }
   }
}
