package unnamed;

/** A text node holding a pending text substitution; clearing it relays out and redraws the text. */
public abstract class LayoutHolder extends ModifierNode {
    public Object pending;
}
