package unnamed;

/** Hands a back press on to a back handler; input is the gesture it came with, null for a plain press. */
public final class CallbackAdapter {
    public final BackCallback callback;
    public final Object input;

    public CallbackAdapter(BackCallback callback, Object input) {
        this.callback = callback;
        this.input = input;
    }

    /** Passes the press on. */
    public void onBack() {
        this.callback.onBack();
    }
}
