package unnamed;

/** A back handler registered on the back-pressed dispatcher: a press goes through its adapter to the handler. */
public final class CallbackWrapper extends InputCallback {
    public final BackCallback callback;
    public final CallbackAdapter adapter;

    public CallbackWrapper(BackCallback callback, CallbackAdapter adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public void onBackPressed() {
        this.adapter.onBack();
    }
}
