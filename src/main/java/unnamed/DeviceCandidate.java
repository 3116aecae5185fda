package unnamed;

/** A discovery candidate as a capture-device match names it (every {@link Candidate} is one). */
public interface DeviceCandidate {
}
