package unnamed;

/** A draw node handed on as its invalidateDraw reference; {@link DrawModifierHolder} under this name. */
public abstract class ElementWriter extends DrawModifierHolder {
}
