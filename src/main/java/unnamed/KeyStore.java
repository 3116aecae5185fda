package unnamed;

/**
 * {@link IndexedMap} under the name its key view uses.
 */
public class KeyStore extends IndexedMap {
}
