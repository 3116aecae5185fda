package unnamed;

/** The composer's empty-slot marker under its short type name; {@link EmptyMarker} is it. */
public interface sp1 {
}
