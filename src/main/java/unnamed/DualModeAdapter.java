/*
 * Adapts either a list scroll state or a pager scroll state to one interface, chosen by mode. Mode
 * 0 casts the target to ListScrollState, and any other value casts it to PagerScrollState. Callers
 * read positions through getFirstIndex, getLastIndex and getFirstVisible, ask getOffset for the
 * pixel distance to an item or page, and jump there with scrollTo. Float mapping goes to the
 * delegate in both modes.
 */
package unnamed;

import java.util.List;

public final class DualModeAdapter implements FloatUnaryOp {
   public final int mode;
   public final ScrollableTarget target;
   public final FloatUnaryOp delegate;

   public DualModeAdapter(FloatUnaryOp delegate, ScrollableTarget target, int mode) {
      this.mode = mode;
      this.target = target;
      this.delegate = delegate;
   }

   @Override
   public final float map(float contentOffset) {
      switch(this.mode) {
         case 0:
            return this.delegate.map(contentOffset);
         default:
            return this.delegate.map(contentOffset);
      }
   }

   public final int getOffset(int index) {
      switch(this.mode) {
         case 0: {
            ListScrollState listState = (ListScrollState)this.target;
            ListLayoutInfo info = listState.layoutInfo();
            int offset = 0;
            if (!info.visibleItems.isEmpty()) {
               int firstVisibleItem = listState.firstVisibleIndex();
               // The item is looked up among the measured items only when it lies between the
               // first visible index and getFirstVisible, which returns the last visible item's
               // index. If no visible entry carries that index, the offset stays 0.
               if (index <= this.getFirstVisible() && firstVisibleItem <= index) {
                  // Item is laid out: use its measured offset
                  List visibleItemsInfo = info.visibleItems;
                  int size = visibleItemsInfo.size();
                  Object found = null;
                  for (int position = 0; position < size; position++) {
                     Object candidate = visibleItemsInfo.get(position);
                     if (((ListItemInfo)candidate).index == index) {
                        found = candidate;
                        break;
                     }
                  }

                  ListItemInfo itemInfo = (ListItemInfo)found;
                  if (itemInfo != null) {
                     offset = itemInfo.offset;
                  }
                  return offset;
               }

               // Item is not laid out: estimate from the item size
               int itemSize = LayoutMath.averageItemSize(info);
               // Example: with first visible index 5, scrolled 30 px into it, and an average size
               // of 100, index 8 gives 3 * 100 - 30 = 270. Indices before the first visible one
               // give negative values.
               offset = (index - listState.firstVisibleIndex()) * itemSize - listState.firstVisibleOffset();
            }

            return offset;
         }
         default: {
            PagerScrollState pager = (PagerScrollState)this.target;
            // The raw distance is pages away times page size, minus the part of the current page
            // already scrolled, rounded. Clamping current offset plus that distance into the
            // scroll range, then subtracting the current offset, turns it into a reachable delta.
            // Example: page size 400, current page 2, fraction 0.25 and index 4 give 800 - 100 =
            // 700; at offset 1000 with a max of 1500 the result is 500.
            int pageOffset = index - pager.currentPage();
            int currentPageOffset = AppGlobals.roundToInt(pager.pageSizeWithSpacing() * pageOffset - pager.currentPageOffsetFraction() * pager.pageSizeWithSpacing() + 0.0F);
            return (int)(ClampUtils.clamp(ClampUtils.currentOffset(pager) + currentPageOffset, pager.minScrollOffset, pager.maxScrollOffset) - ClampUtils.currentOffset(pager));
         }
      }
   }

   public final int getFirstIndex() {
      switch(this.mode) {
         case 0:
            return ((ListScrollState)this.target).firstVisibleIndex();
         default:
            return ((PagerScrollState)this.target).firstVisiblePage;
      }
   }

   public final int getLastIndex() {
      switch(this.mode) {
         case 0:
            // List mode returns the first visible item's scroll offset, and pager mode returns the
            // first visible page's offset.
            return ((ListScrollState)this.target).firstVisibleOffset();
         default:
            return ((PagerScrollState)this.target).firstVisiblePageOffset;
      }
   }

   public final int getFirstVisible() {
      switch(this.mode) {
         case 0: {
            ListItemInfo lastItem = (ListItemInfo)CollectionHelpers.lastOrNull(((ListScrollState)this.target).layoutInfo().visibleItems);
            return lastItem != null ? lastItem.index : 0;
         }
         default:
            return ((ListItemInfo)CollectionHelpers.last(((PagerScrollState)this.target).layoutInfo().visiblePages)).index;
      }
   }

   public final void scrollTo(int index) {
      switch(this.mode) {
         case 0:
            ((ListScrollState)this.target).scrollToItem(index, 0);
            return;
         default: {
            PagerScrollState pager = (PagerScrollState)this.target;
            // The page fraction passed is 0 divided by the page size, so with a nonzero page size
            // the pager targets the start of the page.
            pager.scrollToPage(index, 0.0F / pager.pageSizeWithSpacing(), true);
            return;
         }
      }
   }
}
