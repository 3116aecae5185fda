package unnamed;

/** Told a text field's keyboard action (done): the text it holds then. */
public interface ActionCallback {
    void onAction(String text);
}
