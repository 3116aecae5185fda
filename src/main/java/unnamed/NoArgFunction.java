package unnamed;

/** A function of no arguments, {@link CancelSignal} under another name; every one is a {@link g50}. */
public interface NoArgFunction extends g50 {
}
