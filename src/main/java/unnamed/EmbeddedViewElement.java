package unnamed;

/** The modifier of an embedded Android view's layout node: its {@link EmbeddedViewNode} keeps the view's holder. */
public final class EmbeddedViewElement extends ModifierElement {
    public final EmbeddedViewHolder holder;

    public EmbeddedViewElement(EmbeddedViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public ModifierNode create() {
        return new EmbeddedViewNode(holder);
    }

    @Override
    public void update(ModifierNode node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmbeddedViewElement && ((EmbeddedViewElement) other).holder == holder;
    }

    @Override
    public int hashCode() {
        return holder.hashCode();
    }
}
