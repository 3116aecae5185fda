package unnamed;

/** A value a composition hands on to be taken up later (movable content's state). */
public final class PendingValue {
    public final Object value;

    public PendingValue(Object value) {
        this.value = value;
    }
}
