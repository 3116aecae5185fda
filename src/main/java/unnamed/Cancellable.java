package unnamed;

/**
 * A disposable handle written with cancel as its one call; dispose runs it.
 */
public interface Cancellable extends Disposable {
    @Override
    void cancel();

    @Override
    default void dispose() {
        cancel();
    }
}
