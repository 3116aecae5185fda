package unnamed;

/** A settable observed value (Compose's MutableState) under its short name; every {@link MutableCell} is one. */
public interface cw0<T> extends ReadableCell<T> {
    void setValue(T value);
}
