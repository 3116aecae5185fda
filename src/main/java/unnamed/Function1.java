package unnamed;

/** A one-argument function called as invoke; apply and invoke are the same call. */
public interface Function1 extends UnaryFunction {
    default Object invoke(Object argument) {
        return apply(argument);
    }

    @Override
    default Object apply(Object argument) {
        return invoke(argument);
    }
}
