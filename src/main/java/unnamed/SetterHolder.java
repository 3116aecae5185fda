package unnamed;

/** An observed value, {@link State} under another name. */
public interface SetterHolder<T> extends ReadOnlyState<T> {
}
