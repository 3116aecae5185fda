package unnamed;

/** A settable observed value, {@link MutableCell} under another name. */
public interface StateCell<T> extends MutableValueState<T> {
}
