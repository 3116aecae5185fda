package unnamed;

/** A text field's state: the text it shows. */
public interface ViewState {
    String getText();
}
