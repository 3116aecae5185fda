package unnamed;

/** A one-argument function called as apply or invoke; the two names are the same call. */
public interface UnaryFunction extends Function {
    default Object invoke(Object argument) {
        return apply(argument);
    }

    @Override
    default Object apply(Object argument) {
        return invoke(argument);
    }
}
