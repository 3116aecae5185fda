package unnamed;

/** Outcome of probing one candidate with one protocol provider: which provider answered and how sure it is. */
public abstract class PairingState {
    public abstract int getConfidence();

    public abstract String getProviderId();
}
