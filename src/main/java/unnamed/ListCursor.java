/*
 * A ListIterator that reads and changes a backing list directly. The cursor marks the gap before
 * the element that next would return. next reads at the cursor and then advances it. previous and
 * remove move the cursor back first and then act at the new index.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ListCursor implements ListIterator, ClosableIterable {
   public final List list;
   public int cursor;

   public ListCursor(int cursor, List list) {
      this.list = list;
      this.cursor = cursor;
   }

   @Override
   public final void add(Object value) {
      // Inserts at the cursor and then steps past the new element, so the following next() still
      // returns the element that came after the gap.
      this.list.add(this.cursor, value);
      this.cursor++;
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if (this.cursor < this.list.size()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasPrevious() {
      boolean result;
      if (this.cursor > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      List list = this.list;
      // Post-increment reads at the old cursor. With cursor 2, this returns index 2 and leaves the
      // cursor at 3.
      int index = this.cursor++;
      return list.get(index);
   }

   @Override
   public final int nextIndex() {
      return this.cursor;
   }

   @Override
   public final Object previous() {
      List list = this.list;
      // Pre-decrement moves the cursor back before reading. With cursor 3, this returns index 2
      // and leaves the cursor at 2.
      int index = --this.cursor;
      return list.get(index);
   }

   @Override
   public final int previousIndex() {
      return this.cursor - 1;
   }

   @Override
   public final void remove() {
      List list = this.list;
      // Removes the element just before the cursor and moves the cursor onto its slot. With cursor
      // 3, index 2 is removed and the cursor becomes 2.
      int index = --this.cursor;
      list.remove(index);
   }

   @Override
   public final void set(Object value) {
      // Replaces the element before the cursor, the one next() last returned.
      this.list.set(this.cursor - 1, value);
   }
}
