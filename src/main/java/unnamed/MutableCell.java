package unnamed;

/** An observed value that can be set; setting it recomposes what read it. */
public interface MutableCell<T> extends ValueHolder<T>, cw0<T> {
    void setValue(T value);
}
