package unnamed;

/** A marker token naming a kind of state. */
public final class StateToken {
}
