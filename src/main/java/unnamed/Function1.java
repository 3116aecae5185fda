package unnamed;

/** A one-argument function, {@link UnaryFunction} under another name. */
public interface Function1 extends UnaryFunction {
}
