package unnamed;

/** What a navigation dispatcher runs when no callback takes an event. */
public final class FallbackHandler {
    public final Runnable action;

    public FallbackHandler(Runnable action) {
        this.action = action;
    }
}
