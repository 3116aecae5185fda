package unnamed;

/** A draw node whose draw a state change invalidates; {@link DrawModifierHolder} under this name. */
public abstract class ReceiverHolder extends DrawModifierHolder {
}
