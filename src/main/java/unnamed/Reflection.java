package unnamed;

/**
 * Holds the ReflectionFactory in use.
 */
public final class Reflection {
    public static final ReflectionFactory a = ReflectionFactory.INSTANCE;

    private Reflection() {
    }
}
