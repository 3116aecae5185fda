package unnamed;

/** Holds the callback that TaskDispatcher kind 1 sets. */
public final class CallbackHolder {
    public CancelSignal callback;
}
