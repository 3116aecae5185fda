package unnamed;

/** Data handed to an EventTarget. */
public interface EventPayload {
}
