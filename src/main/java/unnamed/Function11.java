package unnamed;

/** Marks a function of 11 arguments. */
public interface Function11 extends Callable {
}
