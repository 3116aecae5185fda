package unnamed;

/** A source of locations; it declares no members. */
public interface LocationProvider {
}
