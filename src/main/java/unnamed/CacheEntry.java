/*
 * Value pair of a label and a millisecond timestamp, with equality, hashing and text form over
 * both fields.
 */
package unnamed;

public final class CacheEntry {
   public final String label;
   public final long timestampMs;

   public CacheEntry(String label, long timestampMs) {
      this.label = label;
      this.timestampMs = timestampMs;
   }

   @Override
   public final boolean equals(Object o1) {
      if (this == o1) {
         return true;
      } else if (!(o1 instanceof CacheEntry)) {
         return false;
      } else {
         CacheEntry other = (CacheEntry)o1;
         if (!DrawHelpers.equalsNullSafe(this.label, other.label)) {
            return false;
         } else {
            return this.timestampMs == other.timestampMs;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hash is 31 times the label hash plus the timestamp hash, so label must be non-null here
      // even though equals tolerates a null label; timestampMs 7 adds 7.
      int res = 31 * this.label.hashCode();
      return res + Long.hashCode(this.timestampMs);
   }

   @Override
   public final String toString() {
      final StringBuilder result = new StringBuilder().append("StorageLabelEntry(label=").append(this.label).append(", timestampMs=").append(this.timestampMs);
      result.append(')');
      return result.toString();
   }
}
