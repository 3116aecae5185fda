package unnamed;

/** A value that composition reads and observes. */
public interface State<T> extends om1<T> {
    T getValue();
}
