package unnamed;

/** A text field's layout hints, passed through; the plain text field reads none. */
public interface LayoutSpec {
}
