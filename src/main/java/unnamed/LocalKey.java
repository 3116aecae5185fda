package unnamed;

/** A composition local as the key a locals map is read with; every {@link ProvidableLocal} is one. */
public interface LocalKey {
}
