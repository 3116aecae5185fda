package unnamed;

/**
 * A function of no arguments under its short name a: {@link Function0} whose ring
 * (call, evaluate, invoke, run, get, fire) also passes through a.
 */
public interface g50 extends Function0 {
    default Object a() {
        return call();
    }

    @Override
    default Object fire() {
        return a();
    }
}
