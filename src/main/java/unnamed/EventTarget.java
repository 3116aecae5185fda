package unnamed;

/**
 * Receives one event at a time.
 */
public interface EventTarget {
    void handle(EventPayload payload);
}
