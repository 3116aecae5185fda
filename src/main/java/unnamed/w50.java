package unnamed;

/** A three-argument function under its short name c; c and invoke are the same call. */
public interface w50 extends Function3 {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
