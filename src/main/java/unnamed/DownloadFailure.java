/*
 * Wraps the exception behind a failed download as an UpdateDownloadException. Equality and hash
 * follow the wrapped cause, so two failures with equal causes compare equal.
 */
package unnamed;

public final class DownloadFailure extends UpdateDownloadException {
   public final Exception cause;

   public DownloadFailure(Exception causeError) {
      this.cause = causeError;
   }

   @Override
   public final int hashCode() {
      return this.cause.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadFailure)) {
         return false;
      } else {
         DownloadFailure failure = (DownloadFailure)other;
         return DrawHelpers.areEqual(this.cause, failure.cause);
      }
   }

   @Override
   public final String toString() {
      return "Download(causeError=" + this.cause + ")";
   }
}
