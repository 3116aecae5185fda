package unnamed;

/** Base of the discovery candidates, one subclass per transport (WifiTarget for Wi-Fi). */
public abstract class TransportTarget implements PairingCandidate {
    @Override
    public abstract String getCandidateId();

    @Override
    public abstract ConnectionType getTransport();
}
