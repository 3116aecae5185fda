/*
 * Immutable pairing state that holds a provider id, a candidate, a confidence and a message, with
 * equals, hashCode and toString built from all four. The constructor rejects a null candidate.
 * equals and hashCode also call methods directly on providerId and message, so those must be
 * non-null as well.
 */
package unnamed;

public final class NeedPairingState extends PairingState {
    public final String providerId;
    /**
     * 候选配对方式
     */
    public final PairingCandidate candidate;

    /**
     * 置信度
     */
    public final int confidence;
    /**
     * 匹配说明
     */
    public final String message;

    public NeedPairingState(String providerId, PairingCandidate candidate, int confidence, String message) {
        super();
        // Throws NullPointerException on a null candidate before any field is assigned.
        candidate.getClass();
        this.providerId = providerId;
        this.candidate = candidate;
        this.confidence = confidence;
        this.message = message;
    }

    @Override
    public final int getConfidence() {
        return confidence;
    }

    @Override
    public final String getProviderId() {
        return providerId;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check short-circuits. Otherwise all four fields must match, with the
        // candidate compared null-safely.
        if (this != other) {
            if (other instanceof NeedPairingState) {
                NeedPairingState state = (NeedPairingState) other;
                if (providerId.equals(state.providerId)
                        && DrawHelpers.equalsNullSafe(candidate, state.candidate)
                        && confidence == state.confidence
                        && message.equals(state.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order, multiplying by 31 between steps: providerId, then candidate,
        // then confidence through HashUtils.mixInt, and finally message's hash is added.
        int result = providerId.hashCode() * 31;
        int withCandidate = (candidate.hashCode() + result) * 31;
        int withConfidence = HashUtils.mixInt(confidence, withCandidate, 31);
        return message.hashCode() + withConfidence;
    }

    @Override
    public final String toString() {
        return "NeedPairing(" +
                "providerId=" + this.providerId + ", " +
                "candidate=" + this.candidate + ", " +
                "confidence=" + this.confidence + ", " +
                "message=" + this.message + ')';
    }
}
