package unnamed;

/** A navigation event seen through the back-press callbacks' type. */
public final class EventWrapper {
    public final Event event;

    public EventWrapper(Event event) {
        this.event = event;
    }
}
