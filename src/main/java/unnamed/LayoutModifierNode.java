package unnamed;

/** The density intrinsic measurements of a layout run in. */
public interface LayoutModifierNode extends Density {
}
