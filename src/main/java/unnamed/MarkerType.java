package unnamed;

/** The type of the composer's empty-slot marker. */
public interface MarkerType {
}
