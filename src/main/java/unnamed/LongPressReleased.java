package unnamed;

/** The end of a long-press wait: every pointer lifted before the timeout; finalUpEvent is the first change of that event. */
public final class LongPressReleased {
    public final PointerInputState finalUpEvent;

    public LongPressReleased(PointerInputState finalUpEvent) {
        this.finalUpEvent = finalUpEvent;
    }
}
