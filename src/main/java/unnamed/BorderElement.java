/*
 * Describes a border modifier by an enabled flag and an r50 brush and copies both onto a
 * BorderNode. create builds a fresh node from these values, while update overwrites the values of
 * an existing node.
 */
package unnamed;

public final class BorderElement extends ModifierElementBase {
    public final boolean enabled;
    public final r50 brush;

    @Override
    public final ElementNode create() {
        BorderNode node = new BorderNode();
        node.enabled = enabled;
        node.brush = brush;
        return node;
    }

    @Override
    public final boolean equals(Object thing) {
        if (this == thing) {
            return true;
        }
        if (!(thing instanceof BorderElement)) {
            return false;
        }
        BorderElement element = (BorderElement) thing;
        // The brush is compared by reference, so two elements holding equal but distinct brushes
        // are not equal.
        return enabled == element.enabled && brush == element.brush;
    }

    @Override
    public final void update(ModifierNode node) {
        // The cast expects a node built by create; any other node type throws ClassCastException.
        BorderNode bn = (BorderNode) node;
        bn.enabled = enabled;
        bn.brush = brush;
    }

    @Override
    public final int hashCode() {
        return brush.hashCode() + (Boolean.hashCode(enabled) * 31);
    }

    public BorderElement(r50 function, boolean enabled) {
        this.enabled = enabled;
        this.brush = function;
    }
}
