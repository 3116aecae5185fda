package unnamed;

/** Element of graphicsLayer(block): makes a {@link GraphicsLayerNode} running block. */
public final class GraphicsLayerElement extends ModifierElement {
    public final Function block;

    public GraphicsLayerElement(Function block) {
        this.block = block;
    }

    @Override
    public ModifierNode create() {
        return new GraphicsLayerNode(block);
    }

    @Override
    public void update(ModifierNode node) {
        ((GraphicsLayerNode) node).block = block;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GraphicsLayerElement && ((GraphicsLayerElement) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
