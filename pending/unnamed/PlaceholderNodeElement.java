package unnamed;

/**
 * A stateless singleton element. Equality is by identity, and the fixed hashCode keeps equal
 * objects hashing alike.
 */
public final class PlaceholderNodeElement extends ModifierElementBase {
    public static final PlaceholderNodeElement INSTANCE = new PlaceholderNodeElement();

    @Override
    public final ModifierNode createElement() {
        return new ComparableFocusNode(0, null, 15);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // Update leaves the existing node unchanged, because the element carries no settings.
        ComparableFocusNode node = (ComparableFocusNode) modifierNode;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }
}
