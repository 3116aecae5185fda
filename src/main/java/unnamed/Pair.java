package unnamed;

/** Two values; equal when both values are equal ({@link ValuePair} holds them). */
public final class Pair extends ValuePair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
