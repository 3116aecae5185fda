package unnamed;

/** A request waiting in a queue until it is answered or cancelled. */
public final class Request {
    public final Object payload;

    public Request(Object payload) {
        this.payload = payload;
    }
}
