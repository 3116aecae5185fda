package unnamed;

/** A registration's undo: delegate drops it from the dispatcher it went to; store holds what closes with it. */
public class ObserverHolder {
    public final Clearable delegate;
    public final CloseableStore store = new CloseableStore();

    public ObserverHolder(Clearable delegate) {
        this.delegate = delegate;
    }
}
