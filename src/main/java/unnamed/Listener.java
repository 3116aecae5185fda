package unnamed;

/** A saveable value's registration in its registry; clear removes it. */
public interface Listener extends StrokeWrapper {
}
