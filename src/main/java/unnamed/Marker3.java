package unnamed;

/** Scope handed to a row's content lambda; it adds no members. */
public interface Marker3 {
}
