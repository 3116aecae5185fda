package unnamed;

/** An observed value, {@link State} under another name. */
public interface StateValue extends ObservableValue {
}
