package unnamed;

/** A node that draws its part of the layout; invalidateDraw makes it draw again. */
public abstract class DrawModifierHolder extends ModifierNode {
}
