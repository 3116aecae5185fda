/*
 * Immutable outcome of a read transfer: bytes read, declared length, whether end data arrived, the
 * response code and whether it was canceled, with value equality over all five fields.
 */
package unnamed;

public final class TransferResult {
   public final long totalRead;
   public final long declaredLength;
   public final boolean endDataReceived;
   public final int responseCode;
   public final boolean canceled;

   public TransferResult(long totalRead, long declaredLength, boolean endDataReceived, int responseCode, boolean canceled) {
      this.totalRead = totalRead;
      this.declaredLength = declaredLength;
      this.endDataReceived = endDataReceived;
      this.responseCode = responseCode;
      this.canceled = canceled;
   }

   public final int getResponseCode() {
      return this.responseCode;
   }

   public final long getTotalRead() {
      return this.totalRead;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof TransferResult) {
            TransferResult other = (TransferResult)o;
            // Two results are equal only when every field matches, including both booleans.
            if (this.totalRead == other.totalRead && this.declaredLength == other.declaredLength && this.endDataReceived == other.endDataReceived && this.responseCode == other.responseCode && this.canceled == other.canceled) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash starts from totalRead times 31 and folds in declaredLength, endDataReceived and
      // responseCode through the LayoutHelper combiners with multiplier 31, then adds the hash of
      // canceled last.
      int h = java.lang.Long.hashCode(this.totalRead) * 31;
      int hc = LayoutHelper.combineBoolean(LayoutHelper.combineLong(this.declaredLength, h, 31), 31, this.endDataReceived);
      int hr = LayoutHelper.combineHash(this.responseCode, hc, 31);
      return java.lang.Boolean.hashCode(this.canceled) + hr;
   }

   @Override
   public final String toString() {
      // The printed label is DirectReadResult rather than the class name, so log searches should
      // use that label.
      return "DirectReadResult(totalRead=" + this.totalRead + ", declaredLength=" + this.declaredLength + ", endDataReceived=" + this.endDataReceived + ", responseCode=" + this.responseCode + ", canceled=" + this.canceled + ")";
   }
}
