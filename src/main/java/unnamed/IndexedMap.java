package unnamed;

/**
 * {@link KeyTable} under the name its entry and index iterators use.
 */
public class IndexedMap extends KeyTable {
}
