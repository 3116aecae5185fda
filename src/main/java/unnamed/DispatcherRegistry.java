package unnamed;

/**
 * Holds the shared dispatchers.
 */
public final class DispatcherRegistry {
    public static final DefaultDispatcher2 defaultDispatcher = DefaultDispatcher2.instance;

    private DispatcherRegistry() {
    }
}
