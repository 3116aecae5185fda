package unnamed;

/**
 * The main-thread dispatcher; next is its immediate form, which runs a block in place when
 * already on the main thread.
 */
public abstract class MainDispatcherImpl extends BaseDispatcher implements DelayProvider {
    public MainDispatcherImpl next;
}
