/*
 * Pairing state for a provider's candidate that was turned down, with an optional reason; its
 * confidence is fixed at zero.
 */
package unnamed;

public final class RejectedCandidate extends PairingState {
   public final String providerId;
   public final Candidate candidate;
   public final String reason;

   public RejectedCandidate(String providerId, Candidate candidate, String reason) {
      super();
      // providerId and candidate must be non-null because getClass throws NullPointerException on
      // null, while reason may be null.
      providerId.getClass();
      candidate.getClass();
      this.providerId = providerId;
      this.candidate = candidate;
      this.reason = reason;
   }

   @Override
   public final int getConfidence() {
      return 0;
   }

   @Override
   public final String getProviderId() {
      return this.providerId;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof RejectedCandidate) {
            RejectedCandidate x = (RejectedCandidate)o;
            // Equality compares all three fields null-safely; confidence is constant, so it is
            // left out.
            if (DrawHelpers.equalsNullSafe(this.providerId, x.providerId) && DrawHelpers.equalsNullSafe(this.candidate, x.candidate) && DrawHelpers.equalsNullSafe(this.reason, x.reason)) {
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
      // The hash follows the 31-multiplier pattern over providerId, candidate and then reason,
      // with a null reason contributing 0.
      int h = this.providerId.hashCode() * 31;
      int combined = LayoutHelper.combineHash(0, (this.candidate.hashCode() + h) * 31, 31);
      return (this.reason == null ? 0 : this.reason.hashCode()) + combined;
   }

   @Override
   public final String toString() {
      // The text prints confidence=0 literally, matching getConfidence.
      return LayoutHelper.appendSuffix(new StringBuilder("Rejected(providerId=").append(this.providerId).append(", candidate=").append(this.candidate).append(", confidence=0, reason="), this.reason, ")");
   }
}
