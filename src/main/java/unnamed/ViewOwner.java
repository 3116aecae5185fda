package unnamed;

/** The name some files give {@link Owner}, what a layout tree is attached to; every Owner is one. */
public interface ViewOwner {
}
