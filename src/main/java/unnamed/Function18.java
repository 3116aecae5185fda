package unnamed;

/** Marks a function of 18 arguments. */
public interface Function18 extends Callable {
}
