package unnamed;

/** The composition locals in effect under another name; {@link RuntimeLocalMap} is one. */
public interface LocalValues extends LocalValuesMap {
}
