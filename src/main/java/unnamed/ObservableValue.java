package unnamed;

/** An observed value, {@link State} under another name. */
public interface ObservableValue<T> extends ShaderState<T> {
}
