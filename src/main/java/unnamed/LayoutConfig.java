package unnamed;

/** A text field's line limits, passed through; the plain text field reads none. */
public interface LayoutConfig {
}
