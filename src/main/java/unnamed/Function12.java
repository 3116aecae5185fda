package unnamed;

/** Marks a function of 12 arguments. */
public interface Function12 extends Callable {
}
