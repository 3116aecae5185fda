package unnamed;

/** A discovery candidate as a pairing outcome names it (the same thing as {@link Candidate}). */
public interface PairingCandidate extends Candidate {
}
