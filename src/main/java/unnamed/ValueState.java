package unnamed;

/** A settable observed value, {@link MutableCell} under another name. */
public interface ValueState<T> extends MutableValue<T> {
}
