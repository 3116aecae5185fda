package unnamed;

/** Told each edit of a text field: the new text. */
public interface ChangeCallback {
    void onChange(String text);
}
