/*
 * Holds a range while it is being built: the item, the start, an end that can be set later, and a
 * tag. An end of Integer.MIN_VALUE means it is not set yet. toRange turns the builder into an
 * immutable Range, taking a default for a missing end.
 */
package unnamed;

public final class MutableRange {
   public final Object item;
   public final int start;
   public int end;
   public final String tag;

   public MutableRange(Object item, int start, int end, String tag) {
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
   }

   public final Range toRange(int defaultEnd) {
      int end = this.end;
      // A stored end always wins over the argument. The argument is used only while the end is
      // unset.
      if (end != Integer.MIN_VALUE) {
         defaultEnd = end;
      }

      // Fails when both are unset. For example, an end of MIN_VALUE with defaultEnd 12 yields a
      // Range ending at 12, but MIN_VALUE for both fails.
      if (defaultEnd == Integer.MIN_VALUE) {
         Preconditions.fail("Item.end should be set first");
      }

      return new Range(this.item, this.start, defaultEnd, this.tag);
   }

   // The end is left unset; bit 8 of defaults selects the empty tag.
   public MutableRange(RangeItem item, int start, String tag, int defaults) {
      this(item, start, Integer.MIN_VALUE, (defaults & 8) != 0 ? "" : tag);
   }

   @Override
   public final String toString() {
      return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
   }

   @Override
   public final int hashCode() {
      Object item = this.item;
      // A null item hashes as 0, but the tag must not be null here.
      int hash = (item == null ? 0 : item.hashCode()) * 31;
      int withStart = StringFormatter.combine(this.start, hash, 31);
      int withEnd = StringFormatter.combine(this.end, withStart, 31);
      return this.tag.hashCode() + withEnd;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MutableRange)) {
         return false;
      } else {
         MutableRange range = (MutableRange)other;
         if (!DrawHelpers.areEqual(this.item, range.item)) {
            return false;
         } else if (this.start != range.start) {
            return false;
         } else if (this.end != range.end) {
            return false;
         } else {
            return DrawHelpers.areEqual(this.tag, range.tag);
         }
      }
   }
}
