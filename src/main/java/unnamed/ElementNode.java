package unnamed;

/** A modifier node made by an element, {@link ModifierNode} under another name. */
public abstract class ElementNode extends ModifierNode {
}
