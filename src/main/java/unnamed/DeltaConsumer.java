package unnamed;

/** A one-argument function taking a frame's change of value (UnaryFunction under another name). */
public interface DeltaConsumer extends UnaryFunction {
}
