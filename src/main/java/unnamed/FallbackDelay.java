package unnamed;

/**
 * The delay used by dispatchers that cannot wait themselves: the main dispatcher's when chosen,
 * otherwise the default timer thread.
 */
public final class FallbackDelay {
    public static final DelayProvider INSTANCE = MainDispatchers.mainDispatcher;

    private FallbackDelay() {
    }
}
