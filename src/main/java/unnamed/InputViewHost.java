package unnamed;

/** The view that text input is connected through. */
public final class InputViewHost {
    public final android.view.View view;

    public InputViewHost(android.view.View view) {
        this.view = view;
    }
}
