package unnamed;

/** An observed value (Compose's State) under its short name; every {@link State} is one. */
public interface om1<T> {
    T getValue();
}
