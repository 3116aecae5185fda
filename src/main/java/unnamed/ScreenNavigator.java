package unnamed;

/** A text field's navigation hints, passed through; the plain text field reads none. */
public interface ScreenNavigator {
}
