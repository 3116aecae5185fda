package unnamed;

/** Thrown for an operation a colour transfer or collection does not support. */
public final class UnsupportedTransferException extends UnsupportedOperationException {
}
