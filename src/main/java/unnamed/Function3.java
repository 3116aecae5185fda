package unnamed;

/** A three-argument function. */
public interface Function3 extends Callable {
    Object invoke(Object first, Object second, Object third);
}
