package unnamed;

/**
 * A two-argument function under another name; apply and invoke are the same call.
 */
public interface PairOperation extends BinaryFunction {
}
