package unnamed;

/** What a disposable effect returns, under the name run: releasing it runs it. */
public interface DisposeAction extends Releasable {
    void run();

    @Override
    default void release() {
        run();
    }
}
