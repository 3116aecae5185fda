package unnamed;

/** A settable observed value, {@link MutableCell} under another name. */
public interface ObservableState<T> extends MutableCell<T> {
}
