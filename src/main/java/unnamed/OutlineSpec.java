package unnamed;

/** A text field's outline, passed through; the plain text field (the platform's own box) reads none. */
public interface OutlineSpec {
}
