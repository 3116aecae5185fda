package unnamed;

/** A settable observed value, {@link MutableCell} under another name. */
public interface MutableValueState<T> extends MutableValueHolder<T> {
}
