package unnamed;

/**
 * A one-argument function over Object. Callers cast both the argument and the result.
 */
public interface Function extends Callable, OneArgFunction {
    Object apply(Object obj);

    /** {@link #apply} as Kotlin callers call it. */
    default Object invoke(Object obj) {
        return apply(obj);
    }
}
