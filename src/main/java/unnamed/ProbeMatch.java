package unnamed;

import java.util.Set;

/** A probe outcome that identified a camera the app can connect to over the given transport and protocol. */
public final class ProbeMatch extends PairingState {
    public final String providerId;
    public final Candidate candidate;
    public final int confidence;
    public final CameraProfile profile;
    public final ConnectionType connectionType;
    public final CaptureProtocol transportType;
    public final Set capabilities;

    public ProbeMatch(String providerId, Candidate candidate, int confidence, CameraProfile profile, ConnectionType connectionType, CaptureProtocol transportType, Set capabilities) {
        this.providerId = providerId;
        this.candidate = candidate;
        this.confidence = confidence;
        this.profile = profile;
        this.connectionType = connectionType;
        this.transportType = transportType;
        this.capabilities = capabilities;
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
