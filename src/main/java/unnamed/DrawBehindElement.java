package unnamed;

/** Modifier.drawBehind: draw runs with the node's draw scope before its content is drawn. */
public final class DrawBehindElement extends ModifierElement {
    public final Function draw;

    public DrawBehindElement(Function draw) {
        this.draw = draw;
    }

    @Override
    public ModifierNode create() {
        ContentModifier node = new ContentModifier();
        node.content = draw;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((ContentModifier) node).content = draw;
    }
}
