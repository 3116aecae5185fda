package unnamed;

/** drawBehind(block): block draws in the node's draw scope before its content ({@link ContentModifier}). */
public final class DrawBehindElement extends ModifierElement {
    public final Function block;

    public DrawBehindElement(Function block) {
        this.block = block;
    }

    @Override
    public ModifierNode create() {
        ContentModifier node = new ContentModifier();
        node.content = block;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((ContentModifier) node).content = block;
        node.invalidateDraw();
    }
}
