package unnamed;

/**
 * A node inserted into the tree after its own children were built.
 */
public interface NodeValue {
}
