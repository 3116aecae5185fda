package unnamed;

/** An observed value, {@link State} under another name. */
public interface ValueHolder<T> extends ValueSource<T> {
}
