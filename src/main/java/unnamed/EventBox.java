package unnamed;

/** Holds a stream's current event, which TaskDispatcher's default kind hands on. */
public final class EventBox {
    public Object current;
}
