package unnamed;

/** The weight modifier of a row's or column's child: its node gives the child's weight and fill. */
public class Weight extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public Weight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public ModifierNode create() {
        StateModifier node = new StateModifier();
        node.amount = weight;
        node.enabled = fill;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((StateModifier) node).amount = weight;
        ((StateModifier) node).enabled = fill;
        if (node.layoutNode != null) {
            node.layoutNode.invalidateLayout();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Weight && ((Weight) other).weight == weight && ((Weight) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
