package unnamed;

/** A function of four arguments (a lazy item's content: scope, index, composer, changed); its combine is the call. */
public interface Function4 extends QuadFunction {
    Object invoke(Object first, Object second, Object third, Object fourth);

    @Override
    default Object combine(Object first, Object second, Object third, Object fourth) {
        return invoke(first, second, third, fourth);
    }
}
