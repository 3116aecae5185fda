package unnamed;

/** An observed value, {@link State} under another name. */
public interface ValueSource<T> extends StateValue<T> {
}
