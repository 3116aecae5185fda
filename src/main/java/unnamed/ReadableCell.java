package unnamed;

/** An observed value, {@link State} under the name some screens hold a state cell by; every {@link MutableCell} is one. */
public interface ReadableCell<T> extends State<T> {
}
