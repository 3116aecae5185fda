/*
 * Modifier element that builds a ConfigNode holding its NodeConfig. On update it writes the config
 * into an existing node instead. Both paths mark the node enabled.
 */
package unnamed;

public final class ConfigNodeElement extends ModifierElementBase {

    public final NodeConfig config;

    public ConfigNodeElement(NodeConfig config) {
        this.config = config;
    }

    @Override
    public final ModifierNode create() {
        ConfigNode node = new ConfigNode();
        node.config = config;
        node.enabled = true;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ConfigNodeElement) {
            NodeConfig otherConfig = ((ConfigNodeElement) other).config;
            return DrawHelpers.equalsNullSafe(this.config, otherConfig);
        }
        return false;
    }

    @Override
    public final void update(ModifierNode node) {
        ConfigNode configNode = (ConfigNode) node;
        configNode.config = this.config;
        configNode.enabled = true;
    }

    @Override
    public final int hashCode() {
        // config.hashCode() is called directly, so config must be non-null here. The false and
        // Boolean.hashCode(true) (1231) parts are constant, leaving config as the only varying
        // input.
        return StringFormatter.hashBoolean(this.config.hashCode() * 31, 31, false) + Boolean.hashCode(true);
    }
}
