package unnamed;

/** A settable observed value, {@link MutableCell} under another name. */
public interface MutableValue<T> extends ObservableState<T> {
}
