package unnamed;

/** What an effect hands back to be disposed when it ends. */
public interface DisposeHandle extends Disposable {
}
