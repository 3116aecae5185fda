package unnamed;

/** A state whose value is the current {@link ReadableState}; current() reads it. */
public interface StateSource extends State {
    default ReadableState current() {
        return (ReadableState) getValue();
    }
}
