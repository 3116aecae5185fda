package unnamed;

/** The semantics node at the root of a host view's tree; it sets no properties of its own. */
public final class HostNode extends ModifierNode {
}
