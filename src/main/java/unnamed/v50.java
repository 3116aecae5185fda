package unnamed;

/** A two-argument function under its short name d; d, invoke and apply are the same call. */
public interface v50 extends BinaryFunction {
    default Object d(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
