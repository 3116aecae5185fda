package unnamed;

/** A settable observed value, {@link MutableCell} under another name. */
public interface MutableValueHolder<T> extends ValueState<T> {
}
