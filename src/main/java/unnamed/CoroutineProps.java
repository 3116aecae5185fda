package unnamed;

/**
 * Runtime facts the coroutine layer sizes itself by: value is the number of processors.
 */
public final class CoroutineProps {
    public static final int value = Runtime.getRuntime().availableProcessors();

    private CoroutineProps() {
    }
}
