package unnamed;

/**
 * A handle whose dispose releases what it holds (a handler, a timeout); cancel is the same call.
 */
public interface Disposable {
    void dispose();

    default void cancel() {
        dispose();
    }
}
