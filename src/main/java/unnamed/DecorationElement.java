package unnamed;

/** Element of indication: the node its {@link Decoration} makes for the interaction source. */
public final class DecorationElement extends ModifierElement {
    public final ActorScope source;
    public final Decoration decoration;

    public DecorationElement(ActorScope source, Decoration decoration) {
        this.source = source;
        this.decoration = decoration;
    }

    @Override
    public ModifierNode create() {
        return decoration.create(source);
    }

    @Override
    public void update(ModifierNode node) {
        if (node instanceof PressIndicationNode) {
            ((PressIndicationNode) node).setSource(source);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecorationElement && ((DecorationElement) other).source == source
                && ((DecorationElement) other).decoration.equals(decoration);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(source) * 31 + decoration.hashCode();
    }
}
