package unnamed;

/** A node-making modifier element, {@link ModifierElement} under another name. */
public abstract class ModifierElementBase extends ElementBase {
}
