package unnamed;

/** A navigation gesture event, handed from a dispatcher to its callbacks. */
public final class Event {
}
