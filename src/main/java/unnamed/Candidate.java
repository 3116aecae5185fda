package unnamed;

/** A camera found during discovery that a protocol probe may try: an id and the transport it is reached over. */
public interface Candidate extends DeviceCandidate {
    String getCandidateId();

    ConnectionType getTransport();
}
