package unnamed;

/** A function of no arguments, {@link CancelSignal} under another name. */
public interface NoArgFunction extends CancelSignal {
}
