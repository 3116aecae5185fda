package unnamed;

/** A two-argument function called as apply; apply and invoke are the same call. */
public interface BinaryFunction extends TwoArgFunction {
    default Object apply(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
