/*
 * Immutable pair of a length and a type, equal when both fields match.
 */
package unnamed;

public final class PtpHeader {
   public final int length;
   public final int type;

   public PtpHeader(int length, int type) {
      this.length = length;
      this.type = type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PtpHeader)) {
         return false;
      } else {
         PtpHeader header = (PtpHeader) other;
         if (this.length != header.length) {
            return false;
         } else {
            return this.type == header.type;
         }
      }
   }

   @Override
   public int hashCode() {
      int header = Integer.hashCode(this.length);
      int type = Integer.hashCode(this.type);
      // Integer.hashCode returns the value itself, so e.g. length 12 and type 1 hash to 12 * 31 +
      // 1 = 373.
      return type + header * 31;
   }

   @Override
   public String toString() {
      return "PacketHeader(length=" + this.length + ", type=" + this.type + ")";
   }
}
