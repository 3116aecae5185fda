package unnamed;

/** A three-argument function; invoke and measure are the same call. */
public interface FlowCollector {
    default Object invoke(Object first, Object second, Object third) {
        return measure(first, second, third);
    }

    default Object measure(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
