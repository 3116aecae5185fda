package unnamed;

/** The node of a {@link ConfigNodeElement}: its configuration and whether it is enabled. */
public final class ConfigNode extends ModifierNode {
    public NodeConfig config;
    public boolean enabled;
}
