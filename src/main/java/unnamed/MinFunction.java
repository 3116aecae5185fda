/*
 * Callable reference to AppGlobals.min over two ints, exposed as a two-argument function through
 * INSTANCE.
 */
package unnamed;

public final class MinFunction extends FunctionReference implements Function2 {
    public static final MinFunction INSTANCE = new MinFunction(2, AppGlobals.class, "min", "min(II)I", 1);

    /**
     * Unboxes via Number.intValue, so longs outside int range wrap first; for example (3, 7) gives
     * 3.
     */
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
