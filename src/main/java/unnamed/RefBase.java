package unnamed;

/** The base of the small results a gesture wait ends with; {@link WrappedRef} is the one that carries the pointer change it ended on. */
public abstract class RefBase {
}
