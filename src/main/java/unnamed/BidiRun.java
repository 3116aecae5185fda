/*
 * Immutable value for a text span from start to end, with a flag for whether it runs right to
 * left. Equality, hashing and the text form all use exactly those three fields.
 */
package unnamed;

/** Represents a contiguous run of text with the same bidi level. */
public final class BidiRun {
   public final int start;
   public final int end;
   public final boolean rtl;

   public BidiRun(int start, int end, boolean isRtl) {
      this.start = start;
      this.end = end;
      this.rtl = isRtl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BidiRun)) {
         return false;
      } else {
         BidiRun varOther = (BidiRun) other;
         if (this.start != varOther.start) {
            return false;
         } else if (this.end != varOther.end) {
            return false;
         } else {
            return this.rtl == varOther.rtl;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so start=2 contributes 62 before
      // StringFormatter.hashInt folds in end.
      int result = Integer.hashCode(this.start) * 31;
      result = StringFormatter.hashInt(this.end, result, 31);
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return Boolean.hashCode(this.rtl) + result;
   }

   @Override
   public final String toString() {
      return "BidiRun(start="
            + this.start
            + ", end="
            + this.end
            + ", isRtl="
            + this.rtl
            + ")";
   }
}
