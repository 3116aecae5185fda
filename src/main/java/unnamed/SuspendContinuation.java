package unnamed;

/** A continuation passed to a suspending call under this name; it is resumed like any {@link Continuation}. */
public interface SuspendContinuation<T> extends Continuation<T> {
}
