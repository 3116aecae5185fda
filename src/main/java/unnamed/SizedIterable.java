package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Equal when items match null-safely and extras are equal.
 */
public final class SizedIterable extends Huffman implements Iterable, ClosableIterable {
   public final List items;
   public final ArrayList extras;

   public SizedIterable(List items, ArrayList extras) {
      this.items = items;
      this.extras = extras;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof SizedIterable) {
         SizedIterable iterable = (SizedIterable)other;
         return !DrawHelpers.equalsNullSafe(this.items, iterable.items) ? false : this.extras.equals(iterable.extras);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The float part is the same for every instance, so only items and extras vary the hash.
      // items.hashCode() requires items to be non-null.
      int floatsHash = Hashing.addFloat(0.0F, Hashing.addFloat(0.0F, Hashing.addFloat(1.0F, Hashing.addFloat(1.0F, Hashing.addFloat(0.0F, Hashing.addFloat(0.0F, Float.hashCode(0.0F) * 31, 31), 31), 31), 31), 31), 31);
      int itemsHash = (this.items.hashCode() + floatsHash) * 31;
      return this.extras.hashCode() + itemsHash;
   }

   @Override
   public Iterator iterator() {
      // Each call returns a fresh iterator.
      return (Iterator)(new SizedIterator(this));
   }
}
