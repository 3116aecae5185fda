package unnamed;

/** A probe outcome that found a camera which needs the user's credentials or permission (authTitle) first. */
public final class ProbeAuthRequired extends PairingState {
    public final String providerId;
    public final Candidate candidate;
    public final int confidence;
    public final String authTitle;
    public final CameraProfile profile;

    public ProbeAuthRequired(String providerId, Candidate candidate, int confidence, String authTitle, CameraProfile profile) {
        this.providerId = providerId;
        this.candidate = candidate;
        this.confidence = confidence;
        this.authTitle = authTitle;
        this.profile = profile;
    }

    @Override
    public final int getConfidence() {
        return confidence;
    }

    @Override
    public final String getProviderId() {
        return providerId;
    }
}
