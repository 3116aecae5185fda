package unnamed;

/** A value that composition reads and observes. */
public interface State<T> {
    T getValue();
}
