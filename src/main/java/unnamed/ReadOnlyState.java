package unnamed;

/** An observed value, {@link State} under another name. */
public interface ReadOnlyState<T> extends State<T> {
}
