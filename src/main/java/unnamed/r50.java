package unnamed;

/** A one-argument function under its short name g; g, invoke and apply are the same call. */
public interface r50 extends Function1 {
    default Object g(Object argument) {
        return invoke(argument);
    }

    @Override
    default Object invoke(Object argument) {
        return g(argument);
    }
}
