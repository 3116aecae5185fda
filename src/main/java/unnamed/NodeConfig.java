package unnamed;

/** The configuration a {@link ConfigNodeElement} hands to its node. */
public class NodeConfig {
}
