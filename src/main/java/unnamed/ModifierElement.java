package unnamed;

/**
 * A modifier element that makes a {@link ModifierNode}: create builds one, update refreshes a
 * node kept from the last composition. Subclasses override one name of each; the others call it.
 */
public abstract class ModifierElement implements rr0 {
    public ModifierNode create() {
        return createNode();
    }

    public ModifierNode createNode() {
        return createElement();
    }

    public ModifierNode createElement() {
        return create();
    }

    public void update(ModifierNode node) {
        updateNode(node);
    }

    public void updateNode(ModifierNode node) {
        update(node);
    }
}
