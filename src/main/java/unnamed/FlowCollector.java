package unnamed;

/** A three-argument function, {@link Function3} also called as measure; the two names are the same call. */
public interface FlowCollector extends Function3 {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return measure(first, second, third);
    }

    default Object measure(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
