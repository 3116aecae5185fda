package unnamed;

/** A one-argument function, {@link Function} under another name. */
public interface UnaryFunction extends Function {
}
