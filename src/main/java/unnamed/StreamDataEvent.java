package unnamed;

/** A stream event carrying data for the subscriber. */
public final class StreamDataEvent extends StreamEvent {
    public final Object data;

    public StreamDataEvent(Object data) {
        this.data = data;
    }
}
