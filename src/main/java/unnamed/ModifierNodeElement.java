/*
 * Describes one modifier node's configuration as an immutable value of eight fields. createNode
 * builds a fresh ModifierNodeImpl carrying these values, and update pushes the same values into an
 * existing node. equals and hashCode cover all eight fields, so two elements built from equal
 * arguments compare equal.
 */
package unnamed;

final class ModifierNodeElement extends ElementBase {

    public final InteractionState style;
    public final Alignment alignment;
    public final boolean enabled;
    public final Shape shape;
    public final ActorScope scope;
    public final Brush brush;
    public final boolean pressed;
    public final StretchOverscrollController overscroll;

    public ModifierNodeElement(
            StretchOverscrollController overscrollController,
            Brush brush,
            Shape shape,
            ActorScope scope,
            Alignment alignment,
            InteractionState style,
            boolean enabled,
            boolean pressed
    ) {
        this.style = style;
        this.alignment = alignment;
        this.enabled = enabled;
        this.shape = shape;
        this.scope = scope;
        this.brush = brush;
        this.pressed = pressed;
        this.overscroll = overscrollController;
    }

    @Override
    public ModifierNode createNode() {
        // Fields are assigned directly on a new node, while update goes through applyParams on an
        // existing one.
        ModifierNodeImpl node = new ModifierNodeImpl();
        node.style = style;
        node.alignment = alignment;
        node.enabled = enabled;
        node.shape = shape;
        node.scope = scope;
        node.brush = brush;
        node.pressed = pressed;
        node.overscroll = overscroll;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ModifierNodeImpl impl = (ModifierNodeImpl) node;

        // The argument order here places pressed before enabled, unlike the constructor; keep it
        // matched to applyParams when editing either.
        impl.applyParams(
                overscroll,
                brush,
                shape,
                scope,
                alignment,
                style,
                pressed,
                enabled
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        ModifierNodeElement that = (ModifierNodeElement) other;
        // Alignment is compared by reference and the booleans directly; the other object fields
        // use a null-safe equality.
        return DrawHelpers.equalsNullSafe(style, that.style)
                && alignment == that.alignment
                && enabled == that.enabled
                && DrawHelpers.equalsNullSafe(shape, that.shape)
                && DrawHelpers.equalsNullSafe(scope, that.scope)
                && DrawHelpers.equalsNullSafe(brush, that.brush)
                && pressed == that.pressed
                && DrawHelpers.equalsNullSafe(overscroll, that.overscroll);
    }

    @Override
    public int hashCode() {
        // style and alignment are dereferenced without a null check, so hashing needs both
        // non-null; the other object fields contribute 0 when null.
        int result = style.hashCode();
        result = 31 * result + alignment.hashCode();
        result = StringFormatter.combine(result * 31, 31, enabled);
        result = StringFormatter.combine(result, 31, false);
        result = (result + (shape != null ? shape.hashCode() : 0)) * 31;
        result = (result + (scope != null ? scope.hashCode() : 0)) * 31;
        result = StringFormatter.combine((result + (brush != null ? brush.hashCode() : 0)) * 31, 31, pressed);
        result = result + (overscroll != null ? overscroll.hashCode() : 0);
        return result;
    }
}
