/*
 * Update status carrying an error message, compared and hashed by that message alone.
 */
package unnamed;

public final class ErrorResult implements UpdateStatus {
   public final String message;

   public ErrorResult(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object o) {
      // The same instance returns true before any type check.
      if (this != o) {
         if (o instanceof ErrorResult) {
            ErrorResult other = (ErrorResult)o;
            // The message must be non-null, since a null message would throw here and in hashCode.
            if (this.message.equals(other.message)) {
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
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return LayoutHelper.wrap("Error(message=", this.message, ")");
   }
}
