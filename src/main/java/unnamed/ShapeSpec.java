package unnamed;

/** A text field's shape, passed through; the plain text field (the platform's own box) reads none. */
public interface ShapeSpec {
}
