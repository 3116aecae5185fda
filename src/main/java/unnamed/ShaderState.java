package unnamed;

/** An observed value, {@link State} under another name. */
public interface ShaderState<T> extends SetterHolder<T> {
}
